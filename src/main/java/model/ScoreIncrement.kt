package model

/** A scoring action: how many points it adds to the app-rating score. */
interface ScoreIncrement {
    val points: Int
}
