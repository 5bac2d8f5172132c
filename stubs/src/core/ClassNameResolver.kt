// Stands for the session-replay SDK's class-name function (a (View) -> String as Function1).
package core

typealias ClassNameResolver = (Any?) -> Any?
