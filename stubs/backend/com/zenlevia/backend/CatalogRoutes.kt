// Part of the stand-in for the app's server (stubs/backend): content the app can't create - staff messages
// (data/staff_messages.json) and the web image search over the image catalogue (data/images.json).
package com.zenlevia.backend

private const val IMAGES_PAGE = 15

fun Router.catalogRoutes() {
    get("/api/staff_message/{post_id}/") {
        val m = store.staffMessages.firstOrNull { it.id == pathInt("post_id") } ?: notFound()
        obj("content" to m.content, "created_at" to ago(store.started), "user_has_liked" to ((me?.id ?: 0) to m.id in store.staffLikes),
            "id" to m.id, "total_likes" to store.staffLikes.count { it.second == m.id }, "user" to store.staff.id)
    }
    post("/api/staff_message/{post_id}/like/", auth = true) {
        val m = store.staffMessages.firstOrNull { it.id == pathInt("post_id") } ?: notFound()
        val key = user().id to m.id
        if (!store.staffLikes.remove(key)) store.staffLikes.add(key)
        obj("success" to 1)
    }
    get("/api/search/images/{query}/", auth = true) {
        val words = searchText("query").split(Regex("\\s+")).filter { it.isNotEmpty() }
        val found = store.images.filter { img -> words.all { img.alt.lowercase().contains(it) } }
        obj("next_page" to "", "page" to 1, "per_page" to IMAGES_PAGE, "total_results" to found.size,
            "photos" to found.take(IMAGES_PAGE).map { img ->
                val url = abs(colorPath(img.color))
                obj("alt" to img.alt, "height" to img.height, "id" to img.id, "liked" to false, "url" to url, "width" to img.width,
                    "src" to listOf("landscape", "large", "large2x", "medium", "original", "portrait", "small", "tiny").associateWith { url })
            })
    }
}
