/*
 * Converts a JSON object into DeviceInfo, maps a haptic feedback type to a View feedback constant,
 * and writes nullable values into a Parcel as indexed fields. Every field writer skips null
 * entirely, so an absent value leaves no trace in the parcel. Fixed-size values get one header
 * int, while variable-size values go through writeHeaderStart, then their payload, then
 * writeHeaderEnd, which back-patches the payload length.
 */
package app.ui2

import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.view.HapticFeedbackConstants
import android.view.View
import composeui.HapticFeedbackType
import app.json.JsonObject
import app.json.JsonParseException
import app.telemetry.DeviceInfo

/**
 * Missing keys become null fields through the safe calls. Only IllegalStateException,
 * NumberFormatException and NullPointerException are wrapped in JsonParseException with the
 * original as the cause; any other exception propagates unchanged.
 */
public fun JsonObject.parseDevice(): DeviceInfo = try {
    DeviceInfo(
        this.get("architecture")?.getAsString(),
        this.get("brand")?.getAsString(),
        this.get("model")?.getAsString(),
    )
} catch (e: IllegalStateException) {
    throw JsonParseException("Unable to parse json into type Device", e)
} catch (e: NumberFormatException) {
    throw JsonParseException("Unable to parse json into type Device", e)
} catch (e: NullPointerException) {
    throw JsonParseException("Unable to parse json into type Device", e)
}

public fun View.performHapticFeedback(feedback: HapticFeedbackType) {
    // CONFIRM and REJECT are used only from API 30 (R) upward; on older devices, and for every
    // other type, KEYBOARD_RELEASE is performed instead.
    val isApi30 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    if (feedback === HapticFeedbackType.CONFIRM && isApi30) {
        performHapticFeedback(HapticFeedbackConstants.CONFIRM)
    } else if (feedback === HapticFeedbackType.REJECT && isApi30) {
        performHapticFeedback(HapticFeedbackConstants.REJECT)
    } else {
        performHapticFeedback(HapticFeedbackConstants.KEYBOARD_RELEASE)
    }
}

public fun Parcel.writeBundleField(
    index: Int,
    b: Bundle?
) {
    if (b != null) {
        val __sizePos = this.writeHeaderStart(index)
        this.writeBundle(b)
        this.writeHeaderEnd(__sizePos)
    }
}

public fun Parcel.writeByteArrayField(
    index: Int,
    b: ByteArray?
) {
    if (b != null) {
        val __sizePos = this.writeHeaderStart(index)
        this.writeByteArray(b)
        this.writeHeaderEnd(__sizePos)
    }
}

public fun Parcel.writeDoubleField(
    index: Int,
    d: Double?
) {
    if (d != null) {
        // A double has a fixed size of 8 bytes, so the header alone states the size and no
        // back-patching is needed.
        this.writeHeader(index, 8)
        this.writeDouble(d)
    }
}

public fun Parcel.writeBinderField(
    index: Int,
    b: IBinder?
) {
    if (b != null) {
        val __sizePos = this.writeHeaderStart(index)
        this.writeStrongBinder(b)
        this.writeHeaderEnd(__sizePos)
    }
}

public fun Parcel.writeIntField(index: Int, i: Int?) {
    if (i != null) {
        this.writeHeader(index, 4)
        this.writeInt(i)
    }
}

public fun Parcel.writeLongField(
    index: Int,
    l: Long?
) {
    if (l != null) {
        this.writeHeader(index, 8)
        this.writeLong(l)
    }
}

public fun Parcel.writeParcelableField(
    index: Int,
    p: Parcelable?,
    parcelableFlags: Int
) {
    if (p != null) {
        val __sizePos = this.writeHeaderStart(index)
        // The payload is whatever writeToParcel emits with the caller's flags, and its length is
        // measured afterwards, so the size need not be known in advance.
        p.writeToParcel(this, parcelableFlags)
        this.writeHeaderEnd(__sizePos)
    }
}

public fun Parcel.writeStringField(
    index: Int,
    s: String?
) {
    if (s != null) {
        val __sizePos = this.writeHeaderStart(index)
        this.writeString(s)
        this.writeHeaderEnd(__sizePos)
    }
}

public fun Parcel.writeStringArrayField(
    index: Int,
    a: Array<String>?
) {
    if (a != null) {
        val __sizePos = this.writeHeaderStart(index)
        this.writeStringArray(a)
        this.writeHeaderEnd(__sizePos)
    }
}

public fun Parcel.writeStringListField(
    index: Int,
    l: List<String>?
) {
    if (l != null) {
        val __sizePos = this.writeHeaderStart(index)
        this.writeStringList(l)
        this.writeHeaderEnd(__sizePos)
    }
}

public fun Parcel.writeParcelableArrayField(
    index: Int,
    a: Array<out Parcelable?>?,
    parcelableFlags: Int
) {
    if (a != null) {
        val __sizePos = this.writeHeaderStart(index)

        val N: Int = a.size
        // The count comes first so a reader knows how many entries follow; a null item is written
        // as a single int 0.
        this.writeInt(N)
        for (i in 0 until N) {
            val item: Parcelable? = a[i]
            if (item == null) {
                this.writeInt(0)
            } else {
                // Each present item is written as a marker followed by its byte length and data.
                val __lengthPos = this.dataPosition()
                this.writeInt(1)
                val __start = this.dataPosition()
                item.writeToParcel(this, parcelableFlags)
                val __end = this.dataPosition()
                this.setDataPosition(__lengthPos)
                this.writeInt(__end - __start)
                this.setDataPosition(__end)
            }
        }

        this.writeHeaderEnd(__sizePos)
    }
}

public fun Parcel.writeParcelableListField(
    index: Int,
    l: List<Parcelable?>?
) {
    if (l != null) {
        val __sizePos = this.writeHeaderStart(index)

        val N: Int = l.size
        this.writeInt(N)
        for (i in 0 until N) {
            val item: Parcelable? = l[i]
            if (item == null) {
                this.writeInt(0)
            } else {
                // Each present item is written as a marker followed by its byte length and data.
                val __lengthPos = this.dataPosition()
                this.writeInt(1)
                val __start = this.dataPosition()
                // List items are always written with flags 0, since this function takes no flags
                // parameter.
                item.writeToParcel(this, 0)
                val __end = this.dataPosition()
                this.setDataPosition(__lengthPos)
                this.writeInt(__end - __start)
                this.setDataPosition(__end)
            }
        }

        this.writeHeaderEnd(__sizePos)
    }
}

/**
 * Writes a data header with the given field [index].
 * Returns the value that needs to be passed to [writeHeaderEnd].
 */
public fun Parcel.writeHeaderStart(index: Int): Int {
    // The high half holds 0xFFFF instead of a size, and the following 0 reserves the int that
    // writeHeaderEnd overwrites; for index 3 the first int is 0xFFFF0003. The returned position
    // lies just after the reserved int.
    writeInt(index or (0xFFFF shl 16))
    writeInt(0)
    return dataPosition()
}

public fun Parcel.writeHeaderEnd(sizePos: Int) {
    // The length is measured from the returned position, so it excludes both header ints: a start
    // at 100 returns 108, a 20-byte payload ends at 128, and 20 is written at 104 before seeking
    // back to 128.
    val end = dataPosition()
    setDataPosition(sizePos - Int.SIZE_BYTES)
    writeInt(end - sizePos)
    setDataPosition(end)
}

public fun Parcel.writeHeader(index: Int, sizeBytes: Int) {
    // The index must fit in 16 bits because it is OR-ed with the size shifted into the high half;
    // index 3 with size 4 gives 0x00040003.
    writeInt(index or (sizeBytes shl 16))
}
