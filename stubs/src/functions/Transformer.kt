// Stands for a merged one-method transform interface of library code (Guava/Firebase Function form: apply(input)).
package functions

interface Transformer {
    fun apply(input: Any?): Any?
}
