/*
 * Provides two shared ClassSerialDescriptorBuilder callbacks: INSTANCE with id 0 and INSTANCE2
 * with id 1, both created with arity 1.
 */
package app.serial

import kotlin.jvm.internal.Lambda

class BuilderNoOpLambda(arity: Int, val id: Int) : Lambda<Unit>(arity), Function1<ClassSerialDescriptorBuilder, Unit> {
    // Both instances leave the builder unchanged.
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
    }

    companion object {
        @JvmField
        val INSTANCE: BuilderNoOpLambda = BuilderNoOpLambda(1, 0)

        @JvmField
        val INSTANCE2: BuilderNoOpLambda = BuilderNoOpLambda(1, 1)
    }
}
