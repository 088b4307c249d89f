/*
 * Three intelligence levels, whose ordinals run from LOW at 0 to HIGH at 2.
 */
package com.zenlevia.zenlevia.data.data

enum class Intelligence {
    LOW,
    MEDIUM,
    HIGH
}
