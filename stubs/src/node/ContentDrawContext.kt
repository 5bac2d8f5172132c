// Stands for androidx.compose.ui.graphics.drawscope.ContentDrawScope (a draw modifier's scope: drawContent()).
package node

typealias ContentDrawContext = androidx.compose.ui.graphics.drawscope.ContentDrawScope
