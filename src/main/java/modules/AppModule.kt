package modules

/** The application's module instance handed to the application component. */
class AppModule() {
    /** Role selector of the merged class this name also stands for (AppModule(0), AppModule(9)). */
    @JvmField
    var kind: Int = 0

    constructor(kind: Int) : this() {
        this.kind = kind
    }
}
