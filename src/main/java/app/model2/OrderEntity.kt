package app.model2

/** An order and its lines; the total is the sum of the line amounts. */
data class OrderEntity(val id: String, val lines: List<OrderLine>?)

data class OrderLine(val label: String, val amount: Double)
