/*
 * Holds named integer settings; each entry carries its number in value.
 */
package com.zenlevia.zenlevia.data

enum class Constants(val value: Int) {
    AD_POST_FREQUENCY(5)
}
