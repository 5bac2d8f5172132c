package versioning

/** The comparison of a version constraint ("<=1.2", "<1.2", ">=1.2", ">1.2"). */
enum class ConstraintOperator { LTE, LT, GTE, GT }
