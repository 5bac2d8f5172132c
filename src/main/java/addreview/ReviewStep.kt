package addreview

/** The review survey's steps under the names the feedback screens use. */
typealias ReviewStep = SurveyStep

typealias SurveyStepContentStep = SurveyStep
