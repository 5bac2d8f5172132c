package app.scheduling

/** A named queue of scheduled jobs; its name heads each scheduler log line. */
class JobRun(val name: String)
