/*
 * Names a list of RecommendedSpacesPayloadItem entries as its own ArrayList type.
 */
package com.zenlevia.zenlevia.data.networking.responses

class RecommendedSpacesPayload : ArrayList<RecommendedSpacesPayloadItem>()
