/*
 * Lets the user pick one unit from the map sent in the "unidades" extra, narrowing the list as
 * they type, and returns the chosen key and name to the calling screen. onCreate builds
 * unidadesValor in setUpRecyclerView before it attaches the text watcher, because filter reads
 * that list. Each edit hands the adapter a fresh filtered copy, while a click maps the shown value
 * back to its key and finishes with RESULT_OK.
 */
package com.caltevia.app.ui.principal.search_unidades

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltevia.app.R
import com.caltevia.app.adapters.unidades.IEventUnidad
import com.caltevia.app.adapters.unidades.UnidadesAdapter
import com.caltevia.app.databinding.ActivitySearchUnidadBinding
import com.caltevia.app.models.ListDeptoSpinner
import com.caltevia.app.ui.BaseActivity
import com.caltevia.app.utils.SimpleDividerItemDecoration
import java.util.Locale

class SearchUnidadActivity : BaseActivity(), IEventUnidad {

    private lateinit var binding: ActivitySearchUnidadBinding

    private lateinit var mRecyclerView : RecyclerView
    private val mAdapter = UnidadesAdapter()

    lateinit var unidadesValor : ArrayList<String>

    lateinit var unidades : ListDeptoSpinner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySearchUnidadBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Throws if the caller did not put the "unidades" extra, so this screen must be started
        // with it.
        unidades = intent.getParcelableExtra<ListDeptoSpinner>("unidades")!!
        setUpRecyclerView(unidades)

        binding.txtSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                filter(s.toString())
            }

        })
    }

    private fun filter(text: String) {
        val temp: ArrayList<String> = ArrayList()
        for (unit in unidadesValor){
            // Both sides are uppercased with Locale.ROOT, so matching ignores case; an empty
            // search text matches every entry and restores the full list.
            if (unit.uppercase(Locale.ROOT).contains(text.uppercase(Locale.ROOT))){
                temp.add(unit)
            }
        }
        mAdapter.filterList(temp)
    }

    private fun setUpRecyclerView(unidades: ListDeptoSpinner) {
        mRecyclerView = findViewById(R.id.rvUnidades)
        mRecyclerView.setHasFixedSize(true)

        val context = this
        mRecyclerView.addItemDecoration(SimpleDividerItemDecoration(context))

        mRecyclerView.layoutManager = LinearLayoutManager(context)

        unidadesValor = arrayListOf()

        //get only the values in a array
        for (i in unidades.departamentos!!){
            unidadesValor.add(i.value)
        }

        // The adapter starts with the full list, and filterList later replaces what it shows.
        mAdapter.recyclerAdapter(unidadesValor,context, this)
        mRecyclerView.adapter = mAdapter
    }

    override fun onItemClick(value: String, position: Int) {
        val returnIntent = Intent()

        // falls back to the first entry when the value is not found
        val key = unidades.departamentos!!.toList()[unidades.departamentos!!.toList().map { it.second }.indexOf(value).coerceAtLeast(0)].first

        // The key is found through the value's position in the map's entries, so duplicate names
        // resolve to the first match; for values ["A","B"], clicking "B" gives index 1 and the
        // second entry's key.
        returnIntent.putExtra("unitSelected",key)
        returnIntent.putExtra("unitSelectedName",value)
        setResult(RESULT_OK,returnIntent)
        finish()
    }
}
