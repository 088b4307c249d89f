/*
 * Declares two private argument-key string constants and nothing else.
 */
package com.zenlevia.zenlevia.ui.base.core

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
