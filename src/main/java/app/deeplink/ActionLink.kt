package app.deeplink

/**
 * A link that starts an action outside the app (mail, call, WhatsApp, Messenger, Facebook profile)
 * instead of opening a screen; each kind is a subclass carrying what the action needs.
 */
abstract class ActionLink
