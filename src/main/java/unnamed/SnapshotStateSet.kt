/*
 * Mutable set whose contents live in a chain of snapshot state records starting at head, each
 * holding an immutable persistent set and a version number. Reads go through StateSets.readable
 * and query that record's set. Most mutations read the version and set under StateSets.lock and
 * build the new persistent set outside any lock. Then, under Snapshots.lock, they fetch a writable
 * record for the current snapshot and call StateSets.attemptUpdate with the version read earlier,
 * retrying while it returns false. Snapshots.notifyWrite runs after each write attempt, outside
 * the locks.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet
import androidx.compose.runtime.snapshots.StateObject
import java.util.RandomAccess

class SnapshotStateSet : Parcelable, StateObject, MutableSet<Any?>, RandomAccess {
    /**
     * Starts with one empty record tagged with the current snapshot's id. When a snapshot is bound
     * to this thread, an extra empty record with id 1 is linked after it, so the chain holds two
     * empty records.
     */
    public constructor() {
        val empty = PersistentOrderedSet.EMPTY
        this.head = PersistentSetRecord(Snapshots.currentSnapshot().id, empty)
        run {
            if (Snapshots.threadSnapshot.get() != null) {
                val globalId: Long = 1
                this.head.next = PersistentSetRecord(globalId, empty)
            }
        }
    }

    /**
     * Returns false without writing when the element is already present, because the persistent
     * add then yields an equal set. When attemptUpdate rejects the new set, the loop re-reads the
     * record and rebuilds from its newer state before trying again.
     */
    override fun add(element: Any?): Boolean {
        do {
            val previousVersion: Int
            val previousSet: PersistentSet<Any?>
            synchronized(StateSets.lock) {
                val current = Snapshots.current(this@SnapshotStateSet.head) as PersistentSetRecord
                previousVersion = current.version
                previousSet = current.state
            }
            val set: PersistentSet<Any?> = previousSet.add(element)
            if (set == previousSet) return false
            val applied: Boolean
            val snapshot: Snapshot
            synchronized(Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot()
                val writableRecord = Snapshots.writableRecord(this@SnapshotStateSet.head, this@SnapshotStateSet, snapshot) as PersistentSetRecord
                applied = StateSets.attemptUpdate(writableRecord, previousVersion, set)
            }
            // Called even when the update was rejected, so a retried write can notify more than
            // once.
            Snapshots.notifyWrite(snapshot, this)
        } while (!applied)
        return true
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        do {
            val previousVersion: Int
            val previousSet: PersistentSet<Any?>
            synchronized(StateSets.lock) {
                val current = Snapshots.current(this@SnapshotStateSet.head) as PersistentSetRecord
                previousVersion = current.version
                previousSet = current.state
            }
            val set: PersistentSet<Any?> = previousSet.addAll(elements)
            // Adding nothing new, including an empty elements collection, returns false with no
            // write.
            if (set == previousSet) return false
            val applied: Boolean
            val snapshot: Snapshot
            synchronized(Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot()
                val writableRecord = Snapshots.writableRecord(this@SnapshotStateSet.head, this@SnapshotStateSet, snapshot) as PersistentSetRecord
                applied = StateSets.attemptUpdate(writableRecord, previousVersion, set)
            }
            Snapshots.notifyWrite(snapshot, this)
        } while (!applied)
        return true
    }

    /**
     * Unlike the other writers, clear has no version check or retry, and it writes even when the
     * set is already empty. It holds Snapshots.lock and then StateSets.lock, and increments
     * version so the record no longer matches any version read before the clear.
     */
    override fun clear() {
        val snapshot: Snapshot
        synchronized(Snapshots.lock) {
            snapshot = Snapshots.currentSnapshot()
            val writableRecord = Snapshots.writableRecord(this@SnapshotStateSet.head, this@SnapshotStateSet, snapshot) as PersistentSetRecord
            synchronized(StateSets.lock) {
                writableRecord.state = PersistentOrderedSet.EMPTY
                writableRecord.version++
            }
        }
        Snapshots.notifyWrite(snapshot, this)
    }

    public override operator fun contains(element: Any?): Boolean {
        return StateSets.readable(this).state.contains(element)
    }

    public override fun containsAll(elements: Collection<Any?>): Boolean {
        return StateSets.readable(this).state.containsAll(elements)
    }

    public override fun describeContents(): Int {
        return 0
    }

    public override fun isEmpty(): Boolean {
        return StateSets.readable(this).state.isEmpty()
    }

    public override fun iterator(): MutableIterator<Any?> {
        return SnapshotStateSetIterator(this, StateSets.readable(this).state.iterator())
    }

    override fun remove(element: Any?): Boolean {
        do {
            val previousVersion: Int
            val previousSet: PersistentSet<Any?>
            synchronized(StateSets.lock) {
                val current = Snapshots.current(this@SnapshotStateSet.head) as PersistentSetRecord
                previousVersion = current.version
                previousSet = current.state
            }
            val set: PersistentSet<Any?> = previousSet.remove(element)
            if (set == previousSet) return false
            val applied: Boolean
            val snapshot: Snapshot
            synchronized(Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot()
                val writableRecord = Snapshots.writableRecord(this@SnapshotStateSet.head, this@SnapshotStateSet, snapshot) as PersistentSetRecord
                applied = StateSets.attemptUpdate(writableRecord, previousVersion, set)
            }
            Snapshots.notifyWrite(snapshot, this)
        } while (!applied)
        return true
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        do {
            val previousVersion: Int
            val previousSet: PersistentSet<Any?>
            synchronized(StateSets.lock) {
                val current = Snapshots.current(this@SnapshotStateSet.head) as PersistentSetRecord
                previousVersion = current.version
                previousSet = current.state
            }
            val set: PersistentSet<Any?> = previousSet.removeAll(elements)
            if (set == previousSet) return false
            val applied: Boolean
            val snapshot: Snapshot
            synchronized(Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot()
                val writableRecord = Snapshots.writableRecord(this@SnapshotStateSet.head, this@SnapshotStateSet, snapshot) as PersistentSetRecord
                applied = StateSets.attemptUpdate(writableRecord, previousVersion, set)
            }
            Snapshots.notifyWrite(snapshot, this)
        } while (!applied)
        return true
    }

    /**
     * Computes the retained set with a builder and returns the builder's own changed flag. An
     * unchanged result returns that flag without writing. A null state ends the loop and reaches
     * Checks.fail; otherwise the loop repeats until attemptUpdate accepts the set.
     */
    override fun retainAll(elements: Collection<Any?>): Boolean {
        while (true) {
            val previousVersion: Int
            val previousSet: PersistentSet<Any?>?
            synchronized(StateSets.lock) {
                val current = Snapshots.current(this@SnapshotStateSet.head) as PersistentSetRecord
                previousVersion = current.version
                previousSet = current.state
            }
            if (previousSet == null) break
            val builder = previousSet.builder()
            val retained = builder.retainAll(elements.y0() as Collection<Any?>)
            val set: PersistentSet<Any?> = builder.build()
            if (set == previousSet) return retained
            val applied: Boolean
            val snapshot: Snapshot
            synchronized(Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot()
                val writableRecord = Snapshots.writableRecord(this@SnapshotStateSet.head, this@SnapshotStateSet, snapshot) as PersistentSetRecord
                applied = StateSets.attemptUpdate(writableRecord, previousVersion, set)
            }
            Snapshots.notifyWrite(snapshot, this)
            if (applied) return retained
        }
        Checks.fail("No set to mutate")
        return false
    }

    public override val size: Int
        get() {
            return StateSets.readable(this).state.size
        }

    /**
     * Links the current head behind value before making value the new head. value must be a
     * PersistentSetRecord, or the cast fails after next has already been changed.
     */
    public override fun prependStateRecord(value: StateRecord) {
        value.next = this.head
        this.head = value as PersistentSetRecord
    }

    public override val firstStateRecord: StateRecord
        get() {
            return this.head
        }

    /**
     * Start of the record chain, read by Snapshots.current and replaced by prependStateRecord.
     */
    @JvmField
    var head: PersistentSetRecord

    public override fun toString(): String {
        // Reads Snapshots.current(head) directly instead of going through StateSets.readable.
        return "SnapshotStateSet(value=" + (Snapshots.current(this.head) as PersistentSetRecord).state + ")@" + hashCode()
    }

    /**
     * Captures one readable state, so the written size always matches the number of values that
     * follow.
     */
    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        val state = StateSets.readable(this).state
        parcel.writeInt(state.size)
        for (element in state) parcel.writeValue(element)
    }

    companion object {
        /**
         * Parcelable needs a static CREATOR field, which JvmField exposes on the class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SnapshotStateSet> = SnapshotStateSetCreator(3.toByte())
    }
}
