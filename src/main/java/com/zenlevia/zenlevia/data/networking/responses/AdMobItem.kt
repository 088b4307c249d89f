/*
 * Each item gets a fresh random UUID string unless an id is given.
 */
package com.zenlevia.zenlevia.data.networking.responses

import java.util.UUID

data class AdMobItem(val id: String = UUID.randomUUID().toString())
