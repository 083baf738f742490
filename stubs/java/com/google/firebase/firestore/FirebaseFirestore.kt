// Stand-in for Cloud Firestore (not served): collections of documents kept in memory as JSON
// trees, with equality filters, ordering, snapshot listeners, transactions and array unions.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.UUID

class FirebaseFirestoreException(message: String) : Exception(message)

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

class FirebaseFirestore private constructor() {
    internal val gson = Gson()
    internal val collections = mutableMapOf<String, LinkedHashMap<String, JsonObject>>()
    internal val listeners = mutableListOf<Query.Listening>()
    private val main = Handler(Looper.getMainLooper())

    fun collection(path: String) = CollectionReference(this, path)

    internal fun documents(path: String) = collections.getOrPut(path) { LinkedHashMap() }

    /** Runs the function at once: documents change only on the main thread, so no other write comes between. */
    fun <T> runTransaction(function: Transaction.Function<T>): Task<T> = try {
        // Runs on the calling thread and writes each update at once, so a function that throws
        // after an update keeps that change, while Firestore holds a transaction's writes until it
        // commits; only FirebaseFirestoreException becomes a failed task here.
        Tasks.forResult(function.apply(Transaction()))
    } catch (e: FirebaseFirestoreException) {
        Tasks.forException(e)
    }

    internal fun changed() {
        listeners.toList().forEach { main.post { it.refresh() } }
    }

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance() = instance
    }
}

open class Query internal constructor(
    internal val db: FirebaseFirestore,
    internal val path: String,
    private val filters: List<Pair<String, JsonElement>> = emptyList(),
    private val order: Pair<String, Direction>? = null
) {
    enum class Direction { ASCENDING, DESCENDING }

    fun whereEqualTo(field: String, value: Any?) =
        Query(db, path, filters + (field to db.gson.toJsonTree(value)), order)

    /**
     * Replaces any earlier ordering and keeps documents that lack the field, unlike Firestore,
     * where orderBy calls add up and such documents are left out.
     */
    fun orderBy(field: String, direction: Direction = Direction.ASCENDING) = Query(db, path, filters, field to direction)

    fun get(): Task<QuerySnapshot> = Tasks.forResult(QuerySnapshot(run().map { DocumentChange(DocumentChange.Type.ADDED, it) }, run()))

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration {
        val listening = Listening(listener)
        db.listeners.add(listening)
        // Calls the listener before addSnapshotListener returns, whereas Firestore delivers the
        // first snapshot later.
        listening.refresh()
        return ListenerRegistration { db.listeners.remove(listening) }
    }

    private fun run(): List<QueryDocumentSnapshot> {
        // Field names are looked up as top-level members, so a dotted name is not read as a nested
        // path the way Firestore reads it.
        var docs = db.documents(path).filter { (_, doc) -> filters.all { (f, v) -> doc.get(f) == v } }
            .map { (id, doc) -> QueryDocumentSnapshot(db, id, doc.deepCopy()) }
        order?.let { (field, direction) ->
            docs = docs.sortedWith(compareBy { key(it.data.get(field)) })
            if (direction == Direction.DESCENDING) docs = docs.reversed()
        }
        return docs
    }

    private fun key(value: JsonElement?): Comparable<*>? = when {
        value == null || value.isJsonNull -> null
        value.isJsonObject && value.asJsonObject.has("seconds") ->
            value.asJsonObject.get("seconds").asDouble * 1e9 + (value.asJsonObject.get("nanoseconds")?.asDouble ?: 0.0)
        value.isJsonPrimitive && value.asJsonPrimitive.isNumber -> value.asDouble
        else -> value.toString()
    }

    internal inner class Listening(private val listener: EventListener<QuerySnapshot>) {
        private var last = emptyMap<String, JsonObject>()

        fun refresh() {
            if (this !in db.listeners) return
            val now = run()
            val changes = now.mapNotNull {
                when (last[it.id]) {
                    null -> DocumentChange(DocumentChange.Type.ADDED, it)
                    it.data -> null
                    else -> DocumentChange(DocumentChange.Type.MODIFIED, it)
                }
            } + last.filterKeys { id -> now.none { it.id == id } }
                .map { (id, doc) -> DocumentChange(DocumentChange.Type.REMOVED, QueryDocumentSnapshot(db, id, doc)) }
            last = now.associate { it.id to it.data }
            if (changes.isNotEmpty() || now.isEmpty()) listener.onEvent(QuerySnapshot(changes, now), null)
        }
    }
}

class CollectionReference internal constructor(db: FirebaseFirestore, path: String) : Query(db, path) {
    fun add(data: Any): Task<DocumentReference> {
        val reference = document(UUID.randomUUID().toString())
        db.documents(path)[reference.id] = db.gson.toJsonTree(data).asJsonObject
        db.changed()
        return Tasks.forResult(reference)
    }

    fun document(id: String) = DocumentReference(db, path, id)
}

/** A value that update() works out from the stored one: arrayUnion adds the elements the array lacks. */
class FieldValue private constructor(private val elements: List<Any>) {
    internal fun union(stored: JsonElement?, gson: Gson) = JsonArray().apply {
        (stored as? JsonArray)?.forEach(::add)
        elements.map(gson::toJsonTree).forEach { if (it !in this) add(it) }
    }

    companion object {
        @JvmStatic
        fun arrayUnion(vararg elements: Any) = FieldValue(elements.toList())
    }
}

class Transaction internal constructor() {
    fun interface Function<T> {
        fun apply(transaction: Transaction): T
    }

    fun get(reference: DocumentReference): DocumentSnapshot = reference.snapshot()

    fun update(reference: DocumentReference, fields: Map<String, Any?>) = apply { reference.update(fields) }
}

class DocumentReference internal constructor(private val db: FirebaseFirestore, private val path: String, val id: String) {
    fun update(fields: Map<String, Any?>): Task<Void> {
        val doc = db.documents(path)[id] ?: return Tasks.forException(FirebaseFirestoreException("No document $id"))
        fields.forEach { (field, value) ->
            doc.add(field, if (value is FieldValue) value.union(doc.get(field), db.gson) else db.gson.toJsonTree(value))
        }
        db.changed()
        return Tasks.forResult(null)
    }

    internal fun snapshot() = DocumentSnapshot(db, id,
        db.documents(path)[id]?.deepCopy() ?: throw FirebaseFirestoreException("No document $id"))

    fun delete(): Task<Void> {
        db.documents(path).remove(id)
        db.changed()
        return Tasks.forResult(null)
    }
}

open class DocumentSnapshot internal constructor(private val db: FirebaseFirestore, val id: String, internal val data: JsonObject) {
    fun <T> toObject(type: Class<T>): T = db.gson.fromJson(data, type)
}

class QueryDocumentSnapshot internal constructor(db: FirebaseFirestore, id: String, data: JsonObject) : DocumentSnapshot(db, id, data)

class DocumentChange(val type: Type, val document: QueryDocumentSnapshot) {
    enum class Type { ADDED, MODIFIED, REMOVED }
}

class QuerySnapshot internal constructor(val documentChanges: List<DocumentChange>, val documents: List<QueryDocumentSnapshot>) :
    Iterable<QueryDocumentSnapshot> {
    override fun iterator() = documents.iterator()
}
