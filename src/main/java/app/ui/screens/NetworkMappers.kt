/*
 * Maps parsed data into domain objects. A Cellular is built from the "technology" and
 * "carrier_name" entries, which may be absent. A CountryEntity is built from a LocaleFirebaseModel
 * by turning each environment into an EnvironmentEntity. The web entries, cookies, universal
 * links, path sets and customisation of each environment are copied field by field into their own
 * entity types.
 */
package app.ui.screens

import U9.s_2
import U9.t_2
import U9.i
import U9.r
import app.model2.Cellular
import app.model2.Cookie
import app.model2.CountryEntity
import app.model2.Customization
import app.model2.EnvironmentEntity
import app.model2.MkpStaticPaths
import app.model2.JaltaLiaConfig
import app.model2.StaticPaths
import app.model2.UniversalLinkEntity
import app.model2.WebEntity
import app.remoteconfig2.LocaleFirebaseModel
import kotlin.collections.emptyList

object NetworkMappers {

  /**
   * Both reads use a safe call, so when r yields null that field of the Cellular is left null
   * instead of failing. A NullPointerException raised elsewhere in the block is still rethrown as
   * t_2.
   */
  fun parseCellular(jsonObject: s_2): Cellular {
    try {
      val technology = jsonObject.r("technology")?.i()
      val carrierName = jsonObject.r("carrier_name")?.i()
      return Cellular(technology = technology, carrierName = carrierName)
    } catch (e: IllegalStateException) {
      throw t_2("Unable to parse json into type Cellular", e)
    } catch (e: NumberFormatException) {
      throw t_2("Unable to parse json into type Cellular", e)
    } catch (e: NullPointerException) {
      throw t_2("Unable to parse json into type Cellular", e)
    }
  }

  /**
   * This produces one EnvironmentEntity per environment, each tagged with this model's country. A
   * null name becomes "" and a null web list becomes an empty list. A null addCookies,
   * universalLinks or mkpStaticPaths stays null. jaltalia.android, staticPaths and customisation are
   * read without null checks, so they must be present.
   */
  fun LocaleFirebaseModel.toDomain(): CountryEntity {
    // map keeps the order of environments and gives exactly one entity per environment, so three
    // environments yield three EnvironmentEntity values in the same order. An empty list yields a
    // CountryEntity with no environments. The result is wrapped in a new ArrayList before it is
    // stored.
    val envEntities = environments.map { env ->
      EnvironmentEntity(
        countryCode = country,
        name = env.name ?: "",
        availableWeb = env.web?.map { web ->
          WebEntity(
            language = web.language,
            url = web.url,
            contactEmail = web.contactEmail,
            cgv = web.cgv
          )
        } ?: emptyList(),
        apiUrl = env.api,
        staticUrl = env.static,
        features = env.features,
        subDomain = env.subdomains,
        extraDomain = env.extraDomains,
        cookies = env.addCookies?.map { (key, value) ->
          Cookie(key, value)
        },
        jaltaLiaConfig = JaltaLiaConfig(
          clientId = env.jaltalia.android.clientId,
          domain = env.jaltalia.android.domain,
          scheme = env.jaltalia.android.scheme
        ),
        universalLinks = env.universalLinks?.map { link ->
          UniversalLinkEntity(
            language = link.language,
            alias = link.alias
          )
        },
        staticPaths = StaticPaths(
          account = env.staticPaths.account,
          cart = env.staticPaths.cart,
          policy = env.staticPaths.policy,
          cookies = env.staticPaths.cookies,
          contact = env.staticPaths.contact,
          report = env.staticPaths.report
        ),
        mkpStaticPaths = env.mkpStaticPaths?.let { paths ->
          MkpStaticPaths(
            faq = paths.faq,
            becomeVendor = paths.becomeVendor,
            cgu = paths.cgu,
            businessConditions = paths.businessConditions
          )
        },
        customization = Customization(
          enabled = env.customisation.enabled,
          url = env.customisation.url,
          callbackURL = env.customisation.callbackURL,
          env = env.customisation.env,
          bu = env.customisation.bu
        )
      )
    }
    // countryCode is the same country already copied into every environment's countryCode.
    return CountryEntity(
      countryCode = country,
      availableEnvironments = ArrayList(envEntities)
    )
  }
}
