// Stands for the session-replay SDK core's rendered node (not served): model.RenderNode.
package R4

typealias d_2 = model.RenderNode
