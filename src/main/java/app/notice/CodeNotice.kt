package app.notice

/** The notice shown under a code reference (SessionPanels.CodeReferenceDetails): its state and its count. */
data class CodeNotice(val state: Int, val count: Int)
