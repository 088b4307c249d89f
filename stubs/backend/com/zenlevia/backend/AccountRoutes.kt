// Part of the stand-in for the app's server (stubs/backend): accounts and tokens, device registration, and the
// account settings (AuthApi, TokenApi, BaseApi.logout, ProfileApi).
package com.zenlevia.backend

import java.util.UUID

private val USERNAME = Regex("[A-Za-z0-9_]{1,15}")
private val EMAIL = Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")
private const val MIN_PASSWORD = 6

fun Call.checkUsername(name: String, field: String = "username") {
    if (!USERNAME.matches(name)) throw fieldError(field, "Enter a valid username: up to 15 letters, numbers and underscores.")
    if (store.userByName(name)?.let { it != me } == true) throw fieldError(field, "A user with that username already exists.")
}

fun Call.checkEmail(email: String, field: String = "email") {
    if (!EMAIL.matches(email)) throw fieldError(field, "Enter a valid email address.")
    if (store.userByEmail(email)?.let { it != me } == true) throw fieldError(field, "A user is already registered with this e-mail address.")
}

fun checkPassword(p1: String, p2: String, field: String) {
    if (p1.length < MIN_PASSWORD) throw fieldError(field, "This password is too short. It must contain at least $MIN_PASSWORD characters.")
    if (p1 != p2) throw fieldError(field, "The two password fields didn't match.")
}

/** Links the device's app id (the Cookie header or a form field) to the user. */
fun Call.registerDevice(user: User?, appId: String?) {
    if (appId.isNullOrBlank()) return
    store.users.values.forEach { it.appIds.remove(appId) }
    user?.appIds?.add(appId)
}

fun Call.signedIn(user: User) = obj("key" to store.tokenFor(user), "user" to account(user))

fun Router.accountRoutes() {
    post("/api/register/") {
        val username = required("username").trim()
        val email = required("email").trim()
        checkUsername(username)
        checkEmail(email)
        checkPassword(required("password1"), required("password2"), "password1")
        val user = store.createUser(username, email, required("password1"))
        registerDevice(user, form("app_id") ?: ctx.header("Cookie"))
        signedIn(user)
    }
    post("/api/login/") {
        val name = required("username").trim()
        val user = store.userByName(name) ?: store.userByEmail(name)
        if (user == null || user.staff || user.password != required("password")) throw Halt(401, detail("Unable to log in with provided credentials."))
        registerDevice(user, ctx.header("Cookie"))
        signedIn(user)
    }
    // Sign-in services aren't rebuilt: a code is accepted only when it names an existing account (username or e-mail).
    for (path in listOf("/api/google_login/", "/api/facebook_login/")) post(path) {
        val code = form("code") ?: form("access_token") ?: ""
        val user = (store.userByName(code) ?: store.userByEmail(code))?.takeIf { !it.staff }
            ?: throw Halt(400, obj("non_field_errors" to listOf("Incorrect value")))
        registerDevice(user, ctx.header("Cookie"))
        signedIn(user)
    }
    get("/api/check_username/{username}/") { obj("isTaken" to (store.userByName(path("username")) != null)) }
    get("/api/check_email/{email}/") { obj("isTaken" to (store.userByEmail(path("email")) != null)) }
    get("/api/user/", auth = true) { userResponse(user()) }
    post("/api/username/") { userResponse(store.userByName(required("username")) ?: notFound()) }
    get("/api/profile/{user_id}/") { userResponse(userOr404(pathInt("user_id"))) }
    post("/api/update/appid/") {
        val appId = required("app_id")
        registerDevice(me, appId)
        obj("session" to store.sessions.getOrPut(appId) { UUID.randomUUID().toString() })
    }
    post("/api/password/reset/") {
        val email = required("email").trim()
        if (!EMAIL.matches(email)) throw fieldError("email", "Enter a valid email address.")
        detail("Password reset e-mail has been sent.")
    }
    // The token to check comes in the form; the client also sends it as its Authorization header, which must not refuse the check.
    post("/api/token/validate/", readsToken = false) {
        val key = form("token")?.removePrefix("Token")?.trim()
        val user = key?.let { store.tokens[it] }
        obj("valid" to (user != null), "token" to if (user != null) key else null)
    }
    // The app clears its token before this call, so the device's app id names the user.
    post("/api/logout/app_user/") {
        val appId = required("app_id")
        val user = me ?: store.users.values.firstOrNull { appId in it.appIds }
        user?.appIds?.remove(appId)
        if (user != null) store.tokens.entries.removeIf { it.value == user.id }
        detail("Successfully logged out.")
    }

    // ---- settings
    post("/api/toggle/vibration/", auth = true) { user().run { vibration = !vibration; obj("vibration_enabled" to vibration) } }
    post("/api/toggle/ama/", auth = true) { user().run { amaEnabled = !amaEnabled; obj("ama_enabled" to amaEnabled) } }
    post("/api/toggle/ama/private/", auth = true) { user().run { amaPrivate = !amaPrivate; obj("is_ama_private" to amaPrivate) } }
    put("/api/update_email/", auth = true) {
        val email = required("email").trim()
        checkEmail(email)
        user().email = email
        obj("email" to email)
    }
    put("/api/update_username/", auth = true) {
        val name = required("username").trim()
        checkUsername(name)
        user().username = name
        obj("username" to name)
    }
    put("/api/update_profile_cover/", auth = true) {
        val cover = required("cover").trim()
        if (!Regex("#[0-9A-Fa-f]{6}").matches(cover)) throw fieldError("cover", "Enter a colour as #RRGGBB.")
        user().cover = cover
        obj("cover" to cover)
    }
    put("/api/update_bio/", auth = true) {
        val bio = required("bio").trim()
        if (bio.length > 150) throw fieldError("bio", "Ensure this field has no more than 150 characters.")
        user().bio = bio
        obj("bio" to bio)
    }
    put("/api/update_gender/", auth = true) {
        val gender = required("gender").trim().uppercase()
        if (gender != "M" && gender != "F") throw fieldError("gender", "\"$gender\" is not a valid choice.")
        user().gender = gender
        obj("gender" to gender)
    }
    post("/api/password/change/", auth = true) {
        val user = user()
        if (required("old_password") != user.password) throw fieldError("old_password", "Your old password was entered incorrectly. Please enter it again.")
        checkPassword(required("new_password1"), required("new_password2"), "new_password2")
        user.password = required("new_password1")
        detail("New password has been saved.")
    }
    post("/api/support_ticket/") {
        val fields = listOf("firstName", "lastName", "email", "message").associateWith { name ->
            required(name).trim().ifEmpty { throw fieldError(name, "This field may not be blank.") }
        }
        if (!EMAIL.matches(fields["email"]!!)) throw fieldError("email", "Enter a valid email address.")
        val ticket = Ticket(store.newId("ticket"), fields["firstName"]!!, fields["lastName"]!!, fields["email"]!!, fields["message"]!!)
        store.tickets.add(ticket)
        obj("email" to ticket.email, "firstName" to ticket.firstName, "id" to ticket.id, "lastName" to ticket.lastName, "message" to ticket.message)
    }
}
