package providers

/** A binding of the generated component: Dagger's Provider, read with get(). */
fun interface DependencyProvider : dagger.internal.Provider<Any?>
