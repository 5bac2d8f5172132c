package app.random

import java.util.Random

/** Gives the Random to draw from. kind is R8's merge selector and is not read. */
abstract class RandomProvider(val kind: Int) {
    abstract fun random(): Random
}
