// Stands for android.graphics.Canvas: the surface app.ui2.PositionedDrawer.draw(target, x, y) draws on
// (no caller in the tree names it otherwise; Canvas is the guess).
package E8

typealias DrawTarget = android.graphics.Canvas
