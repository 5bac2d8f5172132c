package network.events

/** The e-mail addresses that events anonymize: detector finds whether a text holds one, replacer matches each. */
object EmailPatterns {
    val replacer = Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")
    val detector = replacer
}
