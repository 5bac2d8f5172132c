package app.scheduling

/** What runs a ScheduledJob; set on the job when it is scheduled. */
interface JobOwner
