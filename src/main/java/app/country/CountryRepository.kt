/*
 * Keeps the country list and a map keyed by countryShort in memory, backed by two JSON entries in
 * the disk cache. saveCountries fills both layers. The getters return the in-memory copy when it
 * is non-empty; otherwise they parse the disk entry and keep the result. getCountryByShort goes
 * through the map, so it finds a country only after a save in this run or an earlier one.
 */
package app.country

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.google.gson.internal.LinkedTreeMap
import com.pelnemex.xchat_core.bean.CountryInfo

object CountryRepository {
    private const val CAHCE_KEY = "country_data"
    private const val CACHE_MAP = "country_data_map"


    private var countryList = emptyList<CountryInfo>()
    private var countryMap: Map<String, CountryInfo> = emptyMap()

    fun getCountryByShort(countryShort: String): CountryInfo? {
        // Empty codes never match, since saveCountries keeps them out of the map.
        if (countryShort.isEmpty()) {
            return null
        }
        return getCountryMap()[countryShort]
    }


    fun getCountryList(): List<CountryInfo> {
        if (countryList.isNotEmpty()) {
            return countryList
        }
        val cache = CacheDiskStaticUtils.getString(CAHCE_KEY)
        // Nothing is kept in memory on this path, so each call reads the disk again until data is
        // saved.
        if (cache == null || cache.isBlank()) {
            return emptyList()
        }
        val type = GsonUtils.getListType(CountryInfo::class.java)
        return (GsonUtils.fromJson<List<CountryInfo>>(
            cache,
            type
        )
            ?: emptyList())
            .also {
                countryList = it
            }
    }

    fun getCountryMap(): Map<String, CountryInfo> {
        if (countryMap.isNotEmpty()) {
            return countryMap
        }
        val cache = CacheDiskStaticUtils.getString(CACHE_MAP)
        if (cache == null || cache.isBlank()) {
            return emptyMap()
        }
        val type = GsonUtils.getMapType(
            String::class.java,
            CountryInfo::class.java
        )
        return (GsonUtils.fromJson<LinkedTreeMap<String, CountryInfo>>(
            cache,
            type
        ) ?: emptyMap())
            .also {
                countryMap = it
            }
    }

    fun saveCountries(countryList: List<CountryInfo>) {
        // An empty list is ignored, so the earlier data in memory and on disk stays in place.
        if (countryList.isEmpty()) {
            return
        }
        // Entries with an empty countryShort stay in the list but are left out of the map. For a
        // duplicate code, the later entry replaces the earlier one.
        val countrySortedMap = HashMap<String, CountryInfo>()
        countryList.forEach {
            if (it.countryShort.isNotEmpty()) {
                countrySortedMap.put(it.countryShort, it)
            }
        }
        this.countryList = countryList
        countryMap = countrySortedMap
        CacheDiskStaticUtils.put(CAHCE_KEY, GsonUtils.toJson(countryList))
        CacheDiskStaticUtils.put(CACHE_MAP, GsonUtils.toJson(countrySortedMap))
    }
}
