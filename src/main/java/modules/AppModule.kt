package modules

/** The application's module instance handed to the application component. */
class AppModule
