// Stands for kotlinx.datetime.internal.format.parser's AssignableField (short name uf.a_2), which is
// `internal` in the served kotlinx-datetime jar and so can't be named: a plain stand-in for the
// setter a parsed number is written to. Only what app.ui2.buildCountedRange passes around.
package uf

interface a_2 {
    val name: String
}
