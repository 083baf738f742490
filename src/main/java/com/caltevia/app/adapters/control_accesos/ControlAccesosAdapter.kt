/*
 * Renders access-control entries (visits and parcel deliveries) as expandable cards, each with a
 * nested list of log entries. The host passes the list, a Context and an IEvent listener through
 * recyclerAdapter, which must run before any bind because the listener and context are lateinit.
 * textFilter and clearAndUpdate later swap in another list reference and redraw everything. Each
 * ViewHolder turns date, person, unit, plates or delivery state and tags into bold-labelled text,
 * loads photos asynchronously with Coil and sends card and chat taps to IEvent. It keeps the
 * expanded state in the item itself, so that state survives rebinding.
 */
package com.caltevia.app.adapters.control_accesos

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.caltevia.app.R
import com.caltevia.app.models.ControlAcceso
import com.caltevia.app.models.Log
import com.caltevia.app.utils.Constants
import com.caltevia.app.utils.SimpleDividerItemDecoration
import com.caltevia.app.utils.Utils
import java.text.SimpleDateFormat
import java.util.Locale

class ControlAccesosAdapter : RecyclerView.Adapter<ControlAccesosAdapter.ViewHolder>() {

    /**
     * Held by reference: the lists given to recyclerAdapter, textFilter and clearAndUpdate are not
     * copied, so later changes by the caller appear after the next notify.
     */
    private var items: MutableList<ControlAcceso> = mutableListOf()
    private lateinit var iEvent: IEvent
    private lateinit var context: Context

    fun recyclerAdapter(
        items: MutableList<ControlAcceso>,
        context: Context,
        iEvent: IEvent
    ) {
        this.items = items
        this.iEvent = iEvent
        this.context = context
        notifyDataSetChanged()
    }

    fun textFilter(filterdNames: ArrayList<ControlAcceso>) {
        this.items = filterdNames
        notifyDataSetChanged()
    }

    // Permite actualizar la lista completa desde fuera sin cambiar la referencia del adapter
    fun clearAndUpdate(items: MutableList<ControlAcceso>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Ids equal positions, so after filtering or replacing the list an id identifies a slot, not
     * an entry.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes each row its own view type, so RecyclerView reuses a holder
     * only for the same position. viewType is ignored when inflating, so all rows share one
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, iEvent, context)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_control_accesosv2, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val card: MaterialCardView = view.findViewById(R.id.card)
        private val txtPersona: TextView = view.findViewById(R.id.txtPersona)
        private val txtUnidad: TextView = view.findViewById(R.id.txtUnidad)
        private val txtTags: TextView = view.findViewById(R.id.txtTags)
        private val imgControlAcceso: ImageView = view.findViewById(R.id.imgControlAcceso)
        private val imgControlAccesoTwo: ImageView = view.findViewById(R.id.imgControlAccesoTwo)
        private val imgAccesoType: ImageView = view.findViewById(R.id.imgAccesoType)
        private val txtPlacas: TextView = view.findViewById(R.id.txtPlacas)
        private val iconEntregado: ImageView = view.findViewById(R.id.iconEntregado)
        private val dataContainer: ConstraintLayout = view.findViewById(R.id.dataContainer)
        private val chevron: ImageView = view.findViewById(R.id.chevron)
        private val listLogs: RecyclerView = view.findViewById(R.id.listLogs)
        private val mAdapter: LogAccesosAdapter = LogAccesosAdapter()
        val btnConversation: MaterialButton = view.findViewById(R.id.btnConversation)

        fun bind(
            item: ControlAcceso,
            iEvent: IEvent,
            context: Context
        ) {

            // fecha is used unless it is null or empty, then createdAt, then an empty string.
            val fechaRaw = if (item.fecha.isNullOrEmpty()) item.createdAt ?: "" else item.fecha ?: ""
            val fechaLabel = "Fecha:"
            // The first ten characters are parsed as yyyy-MM-dd and written out as dd/MM/yyyy. A
            // string shorter than ten characters, an empty value or an unparseable prefix throws,
            // and the raw string is shown instead.
            val fechaFormateada = try {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                val date = inputFormat.parse(fechaRaw.substring(0, 10))
                outputFormat.format(date!!)
            } catch (e: Exception) {
                fechaRaw
            }
            val txtFecha = itemView.findViewById<TextView>(R.id.txtFecha)
            setBoldLabel(txtFecha, fechaLabel, fechaFormateada)

            // Null name parts are dropped before joining, so a missing maternal surname gives
            // "first paternal". Empty strings are kept, and trim only removes spaces at the ends.
            val nombreCompleto = listOfNotNull(
                item.nombreVisitante,
                item.apellidoPaternoVisitante,
                item.apellidoMaternoVisitante
            ).joinToString(" ").trim()

            // paqueteria equal to 1 marks a parcel delivery and switches the labels from guest and
            // visit wording to receiver and recipient wording.
            val isPaqueteria = item.paqueteria == 1
            val invitadoPrefix = if (isPaqueteria) "Recibe:" else "Invitado:"

            setBoldLabel(txtPersona, invitadoPrefix, nombreCompleto)

            // Falls back to the numeric departamentoId when the nested department or its name is
            // null, and to an empty value when both are null.
            val departamentoNombre = item.departamento?.nombreDepartamento ?: (item.departamentoId?.toString() ?: "")
            val unidadPrefix = if(isPaqueteria) "Para:" else "Visita a:"
            setBoldLabel(txtUnidad, unidadPrefix, departamentoNombre)

            // Car access with plates takes priority. A parcel row shows the delivered line only
            // when a signature exists. Every other row hides both views, so a recycled holder does
            // not keep the previous row's state.
            if (item.accesoAutomovil == 1 && item.placas.isNotEmpty()) {
                txtPlacas.visibility = View.VISIBLE // mostrar sólo cuando haya placas
                iconEntregado.visibility = View.GONE
                setBoldLabel(txtPlacas, "Placas:", item.placas)
            } else if (item.paqueteria == 1) {
                // Para paquetería mostrar texto 'Entregado' con su icono
                val entregado = !item.firmaDigital.isNullOrEmpty() && item.firmaDigital != "null"
                if (entregado) {
                    txtPlacas.visibility = View.VISIBLE
                    setBoldLabel(txtPlacas, "Entregado:", "")
                    iconEntregado.visibility = View.VISIBLE
                } else {
                    txtPlacas.visibility = View.GONE
                    iconEntregado.visibility = View.GONE
                }
            } else {
                txtPlacas.visibility = View.GONE
                iconEntregado.visibility = View.GONE
            }

            // Splits on commas, trims, drops blanks and keeps at most three, so "a, b,,c,d"
            // becomes "a, b, c".
            val tagsDisplay = item.tags.split(",")
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .take(3)
                .joinToString(", ")
            txtTags.text = tagsDisplay

            // Colapsar solo la sección de datos
            dataContainer.visibility = if (item.collapsed) View.VISIBLE else View.GONE
            // The toggle is stored on the item, so the state follows the entry rather than the
            // holder, and the rebind requested below restores visibility from that flag.
            chevron.setOnClickListener {
                item.collapsed = !item.collapsed
                if (item.collapsed) {
                    dataContainer.visibility = View.VISIBLE
                } else {
                    dataContainer.visibility = View.GONE
                }
                // Notificar solo el ítem que cambió
                val pos = adapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    // Posted so the change notification runs after the click handling has
                    // returned, not while this holder is still dispatching the event.
                    itemView.post {
                        try {
                            val rv = itemView.parent as? RecyclerView
                            rv?.adapter?.notifyItemChanged(pos)
                        } catch (_: Exception) {
                            // si falla, refrescar toda la lista
                            (itemView.parent as? RecyclerView)?.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }

            setAccesoTypeIcon(item)

            // Both URLs are the base from Constants.fotosBig() with the stored file name appended.
            val urlFotoUsuario = Constants.fotosBig() + item.fotoUsuario
            val urlFotoGeneral = Constants.fotosBig() + item.foto

            loadImage(urlFotoUsuario, imgControlAcceso)
            imgControlAcceso.setOnClickListener {
                imgControlAcceso.let {
                    Utils.openImageFullScreen(
                        urlFotoUsuario,
                        context
                    )
                }
            }

            // A null, empty or literal "null" signature yields no URL, and the second image then
            // falls back to the general photo.
            val urlFirma = if (item.firmaDigital.isNullOrEmpty() || item.firmaDigital == "null") {
                null
            } else {
                Constants.fotosBig() + item.firmaDigital
            }

            val imagenSecundaria: ImageView = imgControlAccesoTwo
            if (urlFirma != null) {
                loadImage(urlFirma, imagenSecundaria)
                imagenSecundaria.setOnClickListener {
                    Utils.openImageFullScreen(urlFirma, context)
                }
            } else {
                loadImage(urlFotoGeneral, imagenSecundaria)
                imagenSecundaria.setOnClickListener {
                    Utils.openImageFullScreen(urlFotoGeneral, context)
                }
            }

            // Listeners are replaced on every bind, so card and chat taps always pass the item
            // currently bound to this holder.
            card.setOnClickListener { iEvent.onItemClick(item) }

            btnConversation.setOnClickListener {
                iEvent.onChatTouch(item)
            }

            val logAccesos = item.logs
            // With null or empty logs the nested list is emptied, so a reused row drops the logs
            // of the item it showed before.
            if (logAccesos != null && logAccesos.isNotEmpty())  setUpRecyclerView(
                context,
                logAccesos
            ) else setUpRecyclerView(context, emptyList())
        }

        /**
         * Bolds only the label characters, and the value follows after one space. An empty value
         * therefore leaves text such as "Entregado: " with the icon beside it.
         */
        private fun setBoldLabel(textView: TextView, label: String, value: String) {
            val fullText = "$label $value"
            val spannable = SpannableString(fullText)
            spannable.setSpan(StyleSpan(Typeface.BOLD), 0, label.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = spannable
        }

        /**
         * Car access wins over pedestrian, which wins over parcel. All three at zero gives the
         * default icon, and any other combination, such as flags holding values other than 0 or 1,
         * falls through to the vehicle icon.
         */
        private fun setAccesoTypeIcon(item: ControlAcceso) {
            val accesoType = if (item.accesoAutomovil == 0 && item.accesoPeatonal == 0 && item.paqueteria == 0)
                0
            else if (item.accesoAutomovil == 1)
                1
            else if (item.accesoPeatonal == 1)
                2
            else if (item.paqueteria == 1)
                3
            else
                1
            when (accesoType) {
                0 -> imgAccesoType.setImageResource(R.drawable.caltevia_bicho)
                1 -> imgAccesoType.setImageResource(R.drawable.kip_ic_vehicular)
                2 -> imgAccesoType.setImageResource(R.drawable.ic_peatonal)
                3 -> imgAccesoType.setImageResource(R.drawable.kip_ic_paqueteria)
                else -> imgAccesoType.setImageResource(R.drawable.kip_ic_vehicular)
            }
        }

        /**
         * Enqueues an asynchronous Coil request aimed at the view, which shows the same preview
         * drawable while loading and on failure.
         */
        private fun loadImage(url: String, imageView: ImageView) {
            val imageLoader = Coil.imageLoader(imageView.context)

            val request = ImageRequest.Builder(imageView.context)
                .data(url)
                .target(imageView)
                .placeholder(R.drawable.preview_image)
                .error(R.drawable.preview_image)
                .build()

            imageLoader.enqueue(request)
        }

        private fun setUpRecyclerView(
            context: Context,
            logAccesos: List<Log>
        ) {
            // Runs on every bind; the divider decoration is added only once.
            listLogs.setHasFixedSize(true)
            listLogs.layoutManager = LinearLayoutManager(context)
            if (listLogs.itemDecorationCount == 0) listLogs.addItemDecoration(SimpleDividerItemDecoration(context))
            mAdapter.recyclerAdapter(logAccesos, context)
            listLogs.adapter = mAdapter
        }
    }
}
