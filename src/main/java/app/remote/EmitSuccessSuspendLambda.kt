package app.remote

/** The onStart action of a use-case flow under the name the helpfulness vote gives it: emits IdleState first. */
typealias EmitSuccessSuspendLambda = EmitDoneSuspendLambda
