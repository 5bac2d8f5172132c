package callback

/** A three-argument composable lambda (scope or item, Composer, changed flags) as the lowered code implements it. */
typealias Lambda3 = Function3<Any?, Any?, Any?, Any?>
