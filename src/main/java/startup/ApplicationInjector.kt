package startup

/** The generated injector of KiabiApplication: the application component implements it. */
interface ApplicationInjector
