package app.goods

/**
 * The push client id the push service was given, sent to the server as the user's push id.
 */
object GetuiClientHolder {
    var clientId: String? = null
}
