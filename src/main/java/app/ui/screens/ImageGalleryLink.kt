package app.ui.screens

/**
 * What a parsed deep link URL turns out to be (account, cart, home, landing page, product, search,
 * store pages); each kind is a subclass carrying its own arguments.
 */
abstract class ImageGallery
