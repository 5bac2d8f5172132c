// Stand-in for ML Kit's internal Firelog logging options (not public API of the served ML Kit jars): the event
// type and the enable flag that app.ui2.CellularSupport.get builds.
package Y7

data class Y7_2(val firelogEventType: String, val enableFirelog: Int)
