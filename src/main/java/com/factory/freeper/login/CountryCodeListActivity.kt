/*
 * Shows country dialing codes, grouped, from a JSON file bundled in the app's assets, and returns
 * the tapped country's code to the calling screen. loadData parses the asset into groups and
 * flattens each group into a header cell, when it has a name, followed by one cell per country. It
 * then swaps that list into the adapter. The click hook takes the code from the tapped cell, sets
 * RESULT_OK with it under the extra "code", and closes the screen. The paging hooks supply no
 * data, so the list comes only from the asset.
 */
package com.factory.freeper.login

import android.app.Activity
import android.content.Intent
import android.view.View

import com.factory.framework.R
import com.factory.framework.base.BaseRecycleActivity
import com.factory.framework.cement.CementModel
import com.factory.framework.cement.HeaderFooterCementAdapter
import com.factory.framework.cement.eventhook.OnClickEventHook
import com.factory.framework.http.data.BaseResponse
import com.factory.framework.http.data.CommonPage
import com.factory.framework.utils.GsonUtils
import com.factory.freeper.login.cell.CountryCodeCell
import com.factory.freeper.login.cell.CountryCodeGroupCell
import com.factory.freeper.login.domain.Country
import com.factory.freeper.login.domain.CountryGroup
import com.factory.mmutil.IOUtils
import com.factory.mmutil.app.AppContext

import com.google.gson.reflect.TypeToken

import io.reactivex.rxjava3.core.Observable

class CountryCodeListActivity : BaseRecycleActivity() {

    override fun getPageTitle(): String = "选择国家和地区"
    override fun getLayout(): Int = R.layout.activity_recycleview

    override fun loadData(refresh: Boolean) {
        // The asset is read and parsed on the calling thread each time, and the refresh flag is
        // ignored.
        val json = IOUtils.toString(AppContext.getContext().assets.open("CountryCode.json"))
        val countryGroups = GsonUtils.fromJson<ArrayList<CountryGroup>>(json, object : TypeToken<ArrayList<CountryGroup>>() {}.type)
        val modelList = mutableListOf<CementModel<*>>()
        countryGroups.forEach() {
            // A group whose name is null or empty gets no header, so its countries follow straight
            // on from the previous group's rows.
            if (it.name != null && it.name!!.isNotEmpty()) {
                modelList.add(CountryCodeGroupCell(it.name))
            }
            it.list.forEach() { country ->
                modelList.add(CountryCodeCell(country))
            }
        }
        // Replacing every model instead of appending keeps repeated loads from duplicating rows.
        adapter.replaceAllModels(modelList)
    }

    override fun initEventHook(adapter: HeaderFooterCementAdapter<CementModel<*>>?) {
        adapter?.addEventHook(object : OnClickEventHook<CountryCodeCell.ViewHolder>(
            CountryCodeCell.ViewHolder::class.java) {
            override fun onClick(view: View, viewHolder: CountryCodeCell.ViewHolder, position: Int, rawModel: CementModel<*>) {
                val intent = Intent()
                // The hook only matches CountryCodeCell view holders, which is why the model is
                // cast to CountryCodeCell here.
                intent.putExtra("code", (rawModel as CountryCodeCell).contry.code)
                setResult(Activity.RESULT_OK,intent)
                finish()
            }

            // Binding to the whole item view makes a tap anywhere on the row select the country.
            override fun onBind(viewHolder: CountryCodeCell.ViewHolder): View {
                return viewHolder.itemView
            }
        })
    }

    /**
     * Returns an empty list because the rows are built in loadData, not from paged results.
     */
    override fun composingModel(refresh: Boolean, temp: List<*>?): List<*> {
        return listOf<Any>()
    }

    override fun observable(pageNum: Long): Observable<BaseResponse<CommonPage<Country>>>? {
        return null
    }
}
