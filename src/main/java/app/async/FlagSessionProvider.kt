/*
 * One class implements four interfaces, and variant picks the branch taken in value() and
 * toTask(); createFromConfig() acts the same for every variant. value() reads one typed setting
 * per variant, and toTask() passes its input to ActivityTasks.
 */
package app.async

import com.google.android.gms.internal.measurement.M3_2
import com.google.android.gms.internal.measurement.O3_2
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.u3_2
import com.google.android.gms.internal.measurement.v3_2
import com.google.android.gms.internal.measurement.w3_2
import com.google.android.gms.internal.measurement.x3_2
import com.google.android.gms.tasks.Task
import database.ConfigFactory
import database.ConfigParams
import database.debug
import database.enabled
import database.options
import database.SessionConfig
import factories.SessionFactory
import persistence.SessionComponent
import registry.Registrable
import repository.ComponentLookup
import app.ui.screens.ActivityTasks

/**
 * Bundles several small implementations; [variant] selects which one is active.
 */
class FlagSessionProvider(@JvmField val variant: Int) :
    FlagValueSource,
    SessionFactory,
    Registrable,
    ConfigFactory {

    /**
     * All three arguments are ignored and variant is fixed at 13, so value() and toTask() take
     * their else branches.
     */
    constructor(lookup: ComponentLookup, index: Int, flags: Int) : this(13)

    /**
     * Builds a new SessionComponent from five configuration fields, passed in the order context,
     * name, options, enabled, debug.
     */
    override fun createFromConfig(configuration: ConfigParams): SessionConfig {
        return SessionComponent(
            configuration.context,
            configuration.name,
            configuration.options,
            configuration.enabled,
            configuration.debug
        )
    }

    /**
     * Each branch calls get() on one holder and then does a cast read. Variants 3, 8 and the else
     * branch give a Boolean, 4 and 5 truncate a Long to Int, and the non-null casts throw on a
     * null or mismatched value.
     */
    override fun value(): Any? {
        return when (variant) {
            0 -> {
                d3_2.b.get()
                f3_2.N.a() as Long
            }
            1 -> {
                d3_2.b.get()
                f3_2.d0.a() as Long
            }
            2 -> {
                d3_2.b.get()
                f3_2.e.a() as Long
            }
            3 -> {
                v3_2.b.get()
                x3_2.a.a() as Boolean
            }
            4 -> {
                M3_2.b.get()
                (O3_2.d.a() as Long).toInt()
            }
            5 -> {
                d3_2.b.get()
                (f3_2.o.a() as Long).toInt()
            }
            6 -> {
                d3_2.b.get()
                f3_2.U.a() as String?
            }
            7 -> {
                d3_2.b.get()
                f3_2.j.a() as String?
            }
            8 -> {
                d3_2.b.get()
                f3_2.c.a() as Boolean
            }
            else -> {
                u3_2.b.get()
                w3_2.c.a() as Boolean
            }
        }
    }

    /**
     * Variant 11 accepts only a null or Void input and passes true on. Every other variant casts
     * its input to a nullable List, which throws for any other type.
     */
    override fun toTask(input: Any?): Task<*> {
        return when (variant) {
            11 -> {
                input as Void?
                ActivityTasks.forResult(true)
            }
            else -> ActivityTasks.forResult(input as List<*>?)
        }
    }
}
