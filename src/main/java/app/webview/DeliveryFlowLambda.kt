/*
 * Runs one of twelve suspend behaviours, picked by the integer arity fixed at construction, and
 * casts the captured initialValue to whatever type that branch needs. Every branch except 1 treats
 * the first argument as a Collector and feeds it either a single emitted value or a whole flow
 * through emitAll. The data comes from store details, per-locale delivery HTML, hub events,
 * combined selections, store searches, store lists or stored preferences. Branch 1 instead writes
 * a new Result into a view model's store state. The only state kept between calls is the captured
 * value, and a wrong pairing of arity and captured type fails only when invoke runs, as a
 * ClassCastException from one of the casts.
 */
package app.webview

import android.location.Location
import app.adapter.CombinedFlow
import app.adapter.ForwardingCollector
import app.catalog.FlowChain
import app.combine.TripleCombiner
import app.common.contentFlow
import app.common.dataOrNull
import app.content.ContentHolder
import result.DataEmpty
import result.ErrorResult
import result.IdleState
import result.Result
import result.SuccessResult
import app.events.EventHub
import favorite.FavoriteStoreViewModel
import app.flows.Collector
import app.flows.FailedCollector
import app.flows.OperatorFlow
import app.flows.buffered
import app.flows.emitAll
import app.model.Country
import app.model.ProductDetails
import app.model.StoreModel
import app.pages.PageContent
import app.purchase.PurchaseStateCombiner
import app.selection.QuadCombiner
import app.selection.SelectionState
import app.storage.PreferenceCollector
import app.stores.EmptyStoresLambda
import app.stores.EmptyStoresStartLambda
import app.stores.LoadStoresLambda
import app.stores.StoreDetailsStartLambda
import app.stores.StoreListViewModel
import app.stores.StorePreferencesViewModel
import app.stores.StoreSearchLambda
import app.stores.StoreSearchStartLambda
import app.stores.StoreSearchViewModel
import app.stores.StoresStartLambda
import app.util.CatchLambda

/**
 * Suspend lambdas of the store, delivery and combine flows.
 * [arity] selects the lambda that runs and [initialValue] is what that lambda captured.
 */
class DeliveryFlowLambda(
    private val arity: Int,
    private val initialValue: Any
) : suspend (Any?, Any?) -> Unit {

    /**
     * Arity 1: the captured view model is updated from a location and a result, and nothing is
     * emitted to a collector.
     */
    constructor(viewModel: FavoriteStoreViewModel) : this(1, viewModel)

    /**
     * Arity 4: the captured one-argument transform is applied to each upstream value, and its
     * result is emitted.
     */
    constructor(transform: suspend (Any?) -> Any?) : this(4, transform)

    /**
     * Arity 8: the captured two-argument transform receives the first two elements of a combined
     * array. Every other arity goes through the primary constructor with an explicitly captured
     * value.
     */
    constructor(transform: suspend (Any?, Any?) -> Any?) : this(8, transform)

    /**
     * The meaning of first depends on the branch: it is a nullable Location in branch 1 and a
     * Collector in every other branch. value is the upstream emission, which is a SuccessResult, a
     * Result or an Array depending on the branch.
     */
    override suspend fun invoke(first: Any?, value: Any?) {
        when (arity) {
            0 -> {
                // Branch 0 builds a store flow from cached client data and maps each item with the
                // captured store.
                val collector = first as Collector<Any?>
                // The cast requires a SuccessResult, and any other Result type throws. Its data
                // may be null, and a null store is then passed to the mapper unchanged.
                val store = (value as SuccessResult<*>).data as StoreModel?
                val handler = initialValue as SessionErrorHandler
                // The cache is read before the failed-collector check below, so this load runs
                // even when that check then throws.
                val cached = handler.services.config.client.cache.load()
                // The cached value becomes a flow, gets a store-details start step and then a
                // catch step, and is wrapped once more with 1 before being buffered with capacity
                // 1. The order of the two OperatorFlow layers decides that the catch step covers
                // the start step as well as the source.
                val source = FlowWrapper(
                    OperatorFlow(
                        OperatorFlow(FlowSource(8, cached), StoreDetailsStartLambda(2, null)),
                        CatchLambda(3, 14, null)
                    ),
                    1
                ).buffered(1)
                // The mapper captures both the handler and the store, so every item collected
                // below is mapped against the same store.
                val mapper = StoreMappingLambda(handler, null, store)
                // Rethrowing the carried error here ends the branch before the buffered source is
                // collected at all.
                if (collector is FailedCollector) {
                    throw collector.error
                }
                // The source is collected into a ForwardingCollector built from the outer
                // collector and the mapper, so this call suspends for as long as the source keeps
                // producing.
                source.collect(ForwardingCollector(17, collector, mapper))
            }
            1 -> {
                // Branch 1 receives a Location, which may be null, instead of a collector.
                val location = first as Location?
                val result = value as Result
                // The same view model supplies both the repository used for the lookup and the
                // state that receives the result.
                val viewModel = initialValue as FavoriteStoreViewModel
                val storeState = viewModel.storeState

                // A success is reloaded with the stores near the location; idle falls back to the current state
                val newState = when (result) {
                    is SuccessResult<*> -> {
                        // With no location, a success becomes an empty list rather than a lookup.
                        val stores = if (location == null) {
                            emptyList()
                        } else {
                            // A null answer from findNearby is also turned into an empty list, so
                            // a success always carries a non-null list.
                            viewModel.repository.storeFinder.findNearby(location) ?: emptyList()
                        }
                        // The original success payload is dropped. Only the nearby stores are
                        // kept.
                        SuccessResult(stores)
                    }
                    is ErrorResult -> result
                    // DataEmpty passes through unchanged, just as an ErrorResult does.
                    DataEmpty -> DataEmpty
                    // This reads the current value, so assigning it below leaves the state
                    // unchanged in effect.
                    IdleState -> viewModel.storeState.value
                }
                // The state is set once, after the when, so the result of the lookup is written
                // only when it has finished.
                storeState.value = newState
            }
            // Branch 2 emits the delivery and returns text, either from the page content or from
            // the HTML chosen for the country's locale.
            2 -> {
                val collector = first as Collector<Any?>
                // dataOrNull gives the country or null. For example, language code fr with country
                // code BE produces the key fr-BE used in the when below.
                val country = dataOrNull(value as SuccessResult<*>) as Country?
                val flow = if (country == null) {
                    // With no country, the captured holder's page content is emitted as its own
                    // flow and no locale HTML is used.
                    contentFlow((initialValue as ContentHolder).content as PageContent)
                } else {
                    // Delivery and returns text for the country's locale
                    val html = when ("${country.language().code}-${country.code}") {
                        "es-ES" -> "\n    <div class=\"livraison\">\n   <i class=\"fa fa-check\" style=\"color:green\"></i><span style=\"font-weight:700\">Reserva web : </span>Reserva tus productos en l\u00ednea, rec\u00f3gelo y paga en cualquier tienda SHOPCO<br><span style=\"color:#4caf50\">Entrega en 1 a 3 d\u00edas laborables (10 d\u00edas laborables Canarias y Ceuta)</span><br><br><i class=\"fa fa-check\" style=\"color:green\"></i><span style=\"font-weight:700\">Click &amp; collect : </span>GRATIS sin m\u00ednimo de compra<br>Paga en l\u00ednea y recoge tus productos en tienda<br><span style=\"color:#4caf50\">Entrega en 1 a 3 d\u00edas laborables (10 d\u00edas laborables Canarias y Ceuta)</span><br><br><i class=\"fa fa-check\" style=\"color:green\"></i><span style=\"font-weight:700\">A domicilio : </span>5\u20ac - GRATIS a partir de 50\u20ac<br><span style=\"color:#4caf50\">Entrega en 1 a 3 d\u00edas laborables (10 d\u00edas laborables Canarias)</span><br><br><i class=\"fa fa-check\" style=\"color:green\"></i><span style=\"font-weight:700\">Punto de recogida : </span>3\u20ac - GRATIS a partir de 15\u20ac<br><span style=\"color:#4caf50\">Entrega en 1 a 3 d\u00edas laborables (10 d\u00edas laborables Canarias)</span><br><br><i class=\"fa fa-check\" style=\"color:green\"></i><span style=\"font-weight:700\">Entrega al d\u00eda siguiente en tienda : </span>Servicio de click &amp; collect y reserva web <br><span style=\"color:#4caf50\">Entrega el d\u00eda siguiente en las tiendas SHOPCO de Madrid, Catalu\u00f1a y Levante <a href=\"https://www.shopco-es.example/servicios/entrega.html\">Ver condiciones</a> </span><br><br><br>\n   <h3>Cambios y reembolsos</h3>\n   <i class=\"fa fa-check\" style=\"color:green\"></i><span style=\"color:#e83f4c\"> Ampliamos los plazos de devoluci\u00f3n \ud83c\udf81 Puedes cambiar o devolver tus regalos hasta el <span style=\"font-weight:700\">31/01/2025</span></span><br><i class=\"fa fa-check\" style=\"color:green\"></i> Posibilidad de <span style=\"font-weight:700\">hacer la devoluci\u00f3n</span> de art\u00edculos a distancia mediante Correos (descargando y/o imprimiendo la etiqueta de devoluci\u00f3n en tu cuenta.)<br>\n</div>\n    "
                        "fr-BE" -> "\n    <div>\n       <p variant=\"title3\" class=\"text_commonText__2xaSI text_title3__26JnK productComposition_sectionTitle__2IczT\" data-testid=\"text\"><strong>Livraison en magasin : Toujours gratuite</strong></p>\n       <p variant=\"body4\" class=\"text_commonText__2xaSI text_body4__1Sf_S productComposition_compositionDescription__2-T1c\" data-testid=\"text\">\n          <span style=\"color:#4CAF50;\">En 1 jour ouvr\u00e9</span>\n       </p>\n       <p variant=\"inLine1\" class=\"text_commonText__2xaSI text_inLine1__2BnDe productComposition_codeDescription__FoKnU\" data-testid=\"text\">\n          <strong>E-R\u00e9servation :</strong> payez directement en magasin\n       </p>\n       <p variant=\"body4\" class=\"text_commonText__2xaSI text_body4__1Sf_S productComposition_compositionDescription__2-T1c\" data-testid=\"text\">\n          <span><strong>Click&amp;Collect :</strong> payez sur le site</span>\n       </p>\n       <br>\n       <p variant=\"inLine1\" class=\"text_commonText__2xaSI text_inLine1__2BnDe productComposition_codeDescription__FoKnU\" data-testid=\"text\">\n          <strong>Livraison \u00e0 domicile :</strong> 3,95\u20ac, gratuite d\u00e8s 60\u20ac\n       </p>\n       <p variant=\"title3\" class=\"text_commonText__2xaSI text_title3__26JnK productComposition_sectionTitle__2IczT\" data-testid=\"text\"><span style=\"color:#4CAF50;\">Sous 3 \u00e0 4 jours ouvr\u00e9s</span></p>\n       <br>\n       <p variant=\"body4\" class=\"text_commonText__2xaSI text_body4__1Sf_S productComposition_compositionDescription__2-T1c\" data-testid=\"text\">\n          <span><strong>Livraison en point relais :</strong> 3,95\u20ac, gratuite d\u00e8s 15\u20ac</span>\n       </p>\n       <p variant=\"title3\" class=\"text_commonText__2xaSI text_title3__26JnK productComposition_sectionTitle__2IczT\" data-testid=\"text\"><span style=\"color:#4CAF50;\">Sous 3 \u00e0 4 jours ouvr\u00e9s</span></p>\n       <br>\n       <p variant=\"body4\" class=\"text_commonText__2xaSI text_body4__1Sf_S productComposition_compositionDescription__2-T1c\" data-testid=\"text\">\n          <span><strong>Retours</strong></span>\n       </p>\n       <p variant=\"inLine1\" class=\"text_commonText__2xaSI text_inLine1__2BnDe productComposition_codeDescription__FoKnU\" data-testid=\"text\">\n          30 jours pour changer d'avis\n       </p>\n       <p variant=\"title3\" class=\"text_commonText__2xaSI text_title3__26JnK productComposition_sectionTitle__2IczT\" data-testid=\"text\"><strong>Retours toujours gratuits en magasin</strong></p>\n       <p variant=\"body4\" class=\"text_commonText__2xaSI text_body4__1Sf_S productComposition_compositionDescription__2-T1c\" data-testid=\"text\">\n          Dans un point relais Mondial Relay : 2,50\u20ac\n       </p>\n    </div>\n"
                        "it-IT" -> "\n    <div class=\"livraison\">- <span style=\"color:#040037;font-weight:700\">E-Prenotazione: </span> GRATIS senza minimo d\u2019acquisto<br> Prenota i tuoi articoli online, ricevili e acquista direttamente in negozio SHOPCO.<br><span style=\"color:#4caf50\">Consegna in 3-4 giorni lavorativi (fino a 7 giorni lavorativi per le isole)</span><br><br> - <span style=\"color:#040037;font-weight:700\">Click &amp; Collect: </span> GRATIS senza minimo d\u2019acquisto <br> Paga online e ritira i tuoi ordini comodamente in negozio.<br><span style=\"color:#4caf50\">Consegna in 3-4 giorni lavorativi (fino a 7 giorni lavorativi per le isole)</span><br><br> - <span style=\"color:#040037;font-weight:700\">Punto di ritiro: </span> GRATIS a partire da 34\u20ac d\u2019acquisto<br> Per gli ordini inferiori a 34\u20ac, la consegna ha un costo di 4,99\u20ac<br><span style=\"color:#4caf50\">Consegna in 3-4 giorni lavorativi (fino a 7 giorni lavorativi per le isole)</span><br><br> - <span style=\"color:#040037;font-weight:700\">Consegna a domicilio: </span> GRATIS a partire da 49\u20ac d\u2019acquisto<br> Per gli ordini inferiori a 49\u20ac, la consegna ha un costo di 5\u20ac<br><span style=\"color:#4caf50\">Consegna in 3-4 giorni lavorativi (fino a 7 giorni lavorativi per le isole)</span><br><br><br><br> RESO E RIMBORSI<br> Hai <span style=\"color:#040037;font-weight:700\">30 giorni</span> per cambiare idea.<br><br><span style=\"color:#040037;font-weight:700\">Reso in negozio:</span> SEMPRE <span style=\"color:#040037;font-weight:700\">GRATIS</span><br> Recati nel negozio SHOPCO pi\u00f9 vicino con il buono di reso compilato, e consegna gli articoli che non desideri tenere. Verrai rimborsato/a sul modo di pagamento iniziale.<br> Nei negozi di Catania e Mazzano sono disponibili i resi unicamente per gli articoli acquistati in quei negozi o sul web. <br><br><span style=\"color:#040037;font-weight:700\">Reso tramite corriere:</span> Il servizio ha un costo di <span style=\"color:#040037;font-weight:700\">2,99\u20ac</span> che sar\u00e0 detratto dal rimborso finale.<br> Vai nel tuo account nella rubrica <span style=\"text-decoration:underline\"> \u201cOrdini web e acquisti negozio\u201d, </span> seleziona il tuo ordine online, e subito dopo il dettaglio del tuo ordine potrai procedere al reso. Stampa quindi l\u2019etichetta e incollala sul tuo pacco. <br><br><span style=\"color:#4caf50\">Per i tuoi resi scegli il negozio pi\u00f9 vicino a te, e il reso sar\u00e0 gratuito.<br> Ci aiuterai inoltre a rispettare i nostri doveri di minor impatto sull'ambiente che abitiamo.</span><br><br> Se desideri pi\u00f9 dettagli sui nostri servizi consulta la pagina <a href=\"https://www.shopco-it.example/servizi.html\" style=\"text-decoration:underline\"> \u201cTutti i nostri servizi\u201d </a>.</div>\n"
                        "nl-BE" -> "\n    <div>\n       <p class=\"text_commonText__2xaSI text_title3__26JnK productComposition_sectionTitle__2IczT\" data-testid=\"text\" variant=\"title3\"><strong>Levering in de winkel: Gratis</strong></p>\n       <p class=\"text_commonText__2xaSI text_body4__1Sf_S productComposition_compositionDescription__2-T1c\" data-testid=\"text\" variant=\"body4\"><span style=\"color:#4caf50\">1 werkdag</span></p>\n       <p class=\"text_commonText__2xaSI text_inLine1__2BnDe productComposition_codeDescription__FoKnU\" data-testid=\"text\" variant=\"inLine1\"><strong>E-Reservering:</strong> betaal in de winkel</p>\n       <p class=\"text_commonText__2xaSI text_body4__1Sf_S productComposition_compositionDescription__2-T1c\" data-testid=\"text\" variant=\"body4\"><span><strong>Click&amp;Collect:</strong> betaal op shopco-be.example</span>&nbsp;</p>\n       <br>\n       <p class=\"text_commonText__2xaSI text_inLine1__2BnDe productComposition_codeDescription__FoKnU\" data-testid=\"text\" variant=\"inLine1\"><strong>Thuislevering:</strong> \u20ac3,95, gratis vanaf \u20ac60</p>\n       <p class=\"text_commonText__2xaSI text_title3__26JnK productComposition_sectionTitle__2IczT\" data-testid=\"text\" variant=\"title3\"><span style=\"color:#4caf50\">3-4 werkdagen</span></p>\n       <br>\n       <p class=\"text_commonText__2xaSI text_title3__26JnK productComposition_sectionTitle__2IczT\" data-testid=\"text\" variant=\"title3\"><strong>Op een afhaalpunt:</strong> \u20ac3,95, gratis vanaf \u20ac15</p>\n       <p class=\"text_commonText__2xaSI text_title3__26JnK productComposition_sectionTitle__2IczT\" data-testid=\"text\" variant=\"title3\"><span style=\"color:#4caf50\">3-4 werkdagen</span></p>\n       <br>\n       <p class=\"text_commonText__2xaSI text_body4__1Sf_S productComposition_compositionDescription__2-T1c\" data-testid=\"text\" variant=\"body4\"><span><strong>Retours</strong></span></p>\n       <p class=\"text_commonText__2xaSI text_body4__1Sf_S productComposition_compositionDescription__2-T1c\" data-testid=\"text\" variant=\"body4\"><span>30 dagen bedenktijd</span></p>\n       <p class=\"text_commonText__2xaSI text_inLine1__2BnDe productComposition_codeDescription__FoKnU\" data-testid=\"text\" variant=\"inLine1\"><strong>Gratis retour in de winkels</strong></p>\n       <p class=\"text_commonText__2xaSI text_title3__26JnK productComposition_sectionTitle__2IczT\" data-testid=\"text\" variant=\"title3\">Op een afhaalpunt Mondial Relay : \u20ac2,50</p>\n    </div>\n"
                        "nl-NL" -> "\n    <div>\n       <p class=\"text_commonText__2xaSI text_title3__26JnK productComposition_sectionTitle__2IczT\" data-testid=\"text\" variant=\"title3\">Levering</p>\n       <p class=\"text_commonText__2xaSI text_body4__1Sf_S productComposition_compositionDescription__2-T1c\" data-testid=\"text\" variant=\"body4\"><span>Op een afleverpunt:</span>&nbsp;\u20ac4,95 - Gratis bij een aankoopen vanaf \u20ac50,00</p>\n       <p class=\"text_commonText__2xaSI text_inLine1__2BnDe productComposition_codeDescription__FoKnU\" data-testid=\"text\" variant=\"inLine1\"><strong>Gemiddelde levertijd tussen 2 tot 3 werkdagen</strong></p>\n       <br>\n       <p class=\"text_commonText__2xaSI text_body4__1Sf_S productComposition_compositionDescription__2-T1c\" data-testid=\"text\" variant=\"body4\"><span>Thuislevering:</span>&nbsp;\u20ac4,95 - Gratis bij een aankoopen vanaf \u20ac50,00</p>\n       <p class=\"text_commonText__2xaSI text_inLine1__2BnDe productComposition_codeDescription__FoKnU\" data-testid=\"text\" variant=\"inLine1\"><strong>Gemiddelde levertijd tussen 2 tot 3 werkdagen</strong></p>\n       <a title=\"Meer informatie\" href=\"/diensten/leveringen.html\">\n          <p class=\"productSizesGuide_guideSpanContent__RYNSC\">Meer informatie</p>\n       </a>\n       <p class=\"text_commonText__2xaSI text_title3__26JnK productComposition_sectionTitle__2IczT\" data-testid=\"text\" variant=\"title3\">Retour</p>\n       <p class=\"text_commonText__2xaSI text_body4__1Sf_S productComposition_compositionDescription__2-T1c\" data-testid=\"text\" variant=\"body4\">30 dagen bedenktijd.</p>\n       <a title=\"Meer informatie\" href=\"/diensten/tevreden-of-geld-terug.html\">\n          <p class=\"productSizesGuide_guideSpanContent__RYNSC\">Meer informatie</p>\n       </a>\n    </div>\n"
                        "pt-PT" -> "\n    <div>\n       <p>\n          <svg id=\"check\" xmlns=\"http://www.w3.org/2000/svg\" width=\"24\" height=\"24\" viewBox=\"0 0 24 24\">\n             <path id=\"Trac\u00e9_0\" data-name=\"Trac\u00e9 0\" d=\"M0,0H24V24H0Z\" fill=\"none\"></path>\n             <path id=\"Trac\u00e9_1\" data-name=\"Trac\u00e9 1\" d=\"M9,16.2,4.8,12,3.4,13.4,9,19,21,7,19.6,5.6Z\" fill=\"#040037\"></path>\n          </svg>\n          <span style=\"font-size: 18px;font-weight: bold;\">Continente:<br> \n          </span>\n       </p>\n       <p>- Envio gratuito ao domic\u00edlio ou Pontos de Recolha CTT a partir de 30\u20ac, no prazo de 3 a 4 dias \u00fateis.</p>\n       <p>- Entrega gratuita nas lojas sem m\u00ednimo de compras, no prazo de 2 a 3 dias \u00fateis .</p>\n       <br>\n       <svg id=\"check\" xmlns=\"http://www.w3.org/2000/svg\" width=\"24\" height=\"24\" viewBox=\"0 0 24 24\">\n          <path id=\"Trac\u00e9_0\" data-name=\"Trac\u00e9 0\" d=\"M0,0H24V24H0Z\" fill=\"none\"></path>\n          <path id=\"Trac\u00e9_1\" data-name=\"Trac\u00e9 1\" d=\"M9,16.2,4.8,12,3.4,13.4,9,19,21,7,19.6,5.6Z\" fill=\"#040037\"></path>\n       </svg>\n       <span style=\"font-size: 18px;font-weight: bold;\"> Ilhas Madeira e A\u00e7ores: </span><br>\n       <p>- Envio ao domic\u00edlio ou Pontos de Recolha CTT com custo fixo de envio de 8\u20ac, no prazo m\u00e9dio de 10 dias \u00fateis .</p>\n       <!-- <span style=\"color: #ee2436;\"><span style=\"font-weight:700;\">Envios gratuitos ao domic\u00edlio,</span> prazo m\u00e9dio de entrega de 10 dias.</span><br><br> -->\n       <!-- <p style=\"padding-top: 20px;\">\n          --> \n       <svg id=\"check\" xmlns=\"http://www.w3.org/2000/svg\" width=\"24\" height=\"24\" viewBox=\"0 0 24 24\">\n          <path id=\"Trac\u00e9_0\" data-name=\"Trac\u00e9 0\" d=\"M0,0H24V24H0Z\" fill=\"none\"></path>\n          <path id=\"Trac\u00e9_1\" data-name=\"Trac\u00e9 1\" d=\"M9,16.2,4.8,12,3.4,13.4,9,19,21,7,19.6,5.6Z\" fill=\"#040037\"></path>\n       </svg>\n       <span style=\"font-size: 18px;font-weight: bold;\">Devolu\u00e7\u00f5es &amp; Trocas</span><br>\n       <p>\n          <!-- <span style=\"color: #0e5545;font-weight: bold;font-size: 16px;\">- Especial Natal: </span>  Alargamos excecionalmente o prazo para trocas e devolu\u00e7\u00f5es at\u00e9 31 de janeiro de 2024, para compras efetuadas a partir de 01/11/2023..<br/><br/></p> -->\n          <span style=\"color: #E83F4C;font-weight: bold;font-size: 16px;\">- Prepare as suas compras de Natal! </span>  Alargamos os prazos para as trocas e devolu\u00e7\u00f5es \ud83c\udf81 Pode trocar ou devolver as suas prendas at\u00e9 31/01/2025\n          <br><br>\n       </p>\n       <p></p>\n    </div>\n"
                        else -> "\n<div>\n   <h3>Livraison</h3>\n   <div class=\"livrasion\">\n      <i class=\"fa fa-check\" style=\"color:green\"></i><span style=\"font-weight:700\">Domicile </span>: 4.50\u20ac ou Gratuit d\u00e8s 50\u20ac d\u2019achats*<br><span style=\"color:#4caf50\">Livraison sous 3 \u00e0 4 jours ouvr\u00e9s.</span><br>*Hors Drom-com et Monaco : 19,90\u20ac<br><br><i class=\"fa fa-check\" style=\"color:green\"></i><span style=\"font-weight:700\">Bureau de poste </span>: 3\u20ac ou Gratuit d\u00e8s 50\u20ac d\u2019achats*<br><span style=\"color:#4caf50\">Livraison sous 3 \u00e0 4 jours ouvr\u00e9s.</span><br><br><i class=\"fa fa-check\" style=\"color:green\"></i><span style=\"font-weight:700\">Point relais poste ou Mondial Relay </span>: 3\u20ac ou Gratuit d\u00e8s 30\u20ac d\u2019achats<br><span style=\"color:#4caf50\">Livraison sous 3 \u00e0 4 jours ouvr\u00e9s</span><br><br>\n      <h3>Retrait en magasin</h3>\n      <i class=\"fa fa-check\" style=\"color:green\"></i><span style=\"font-weight:700\">Click &amp; Collect</span>: Gratuit, retrait en magasin, paiement en ligne.<br><span style=\"color:#4caf50\">Retrait sous 1 \u00e0 3 jours ouvr\u00e9s.</span><br><br><i class=\"fa fa-check\" style=\"color:green\"></i><span style=\"font-weight:700\">E-r\u00e9servation</span>: Gratuit, retrait en magasin, paiement sur place.<br><span style=\"color:#4caf50\">Retrait sous 1 \u00e0 3 jours ouvr\u00e9s.</span><br><br>\n      <h3>Retour &amp; \u00e9change</h3>\n      <i class=\"fa fa-check\" style=\"color:green\"></i><span style=\"font-weight:700\">30 jours</span> pour changer d'avis (\u00e9changer, retourner ou se r\u00e9tracter);<br><i class=\"fa fa-check\" style=\"color:green\"></i> Retour en <span style=\"font-weight:700\">point relais ou par la Poste</span> (en t\u00e9l\u00e9chargeant et imprimant votre \u00e9tiquette retour): 2,95\u20ac;<br><i class=\"fa fa-check\" style=\"color:green\"></i> Possibilit\u00e9 de <span style=\"font-weight:700\">retourner</span> les articles qui ne vous conviennent pas directement <span style=\"font-weight:700\">dans votre bo\u00eete aux lettres</span> : 2.95\u20ac (en t\u00e9l\u00e9chargeant et imprimant votre \u00e9tiquette retour).<br>\n   </div>\n</div>\n"
                    }
                    // The key match is exact and case-sensitive, so any combination not listed,
                    // such as fr-FR or an es-es with a lowercase country code, gets the else text.
                    // trimIndent removes the shared leading indentation and the blank first and
                    // last lines of each literal before it is wrapped in a SuccessResult.
                    FlowSource(4, SuccessResult(html.trimIndent()))
                }
                // Both choices go through emitAll, so the collector sees the same kind of flow
                // whichever way the branch went.
                collector.emitAll(flow)
            }
            // Branch 3 forwards every event from the captured hub to the collector until that flow
            // ends.
            3 -> {
                val collector = first as Collector<Any?>
                // The hub's events property is read on each invocation, and its flow is
                // re-collected from scratch every time.
                collector.emitAll((initialValue as EventHub).events)
            }
            // Branch 4 is a map step: exactly one emission per upstream value.
            4 -> {
                val collector = first as Collector<Any?>
                // The unchecked cast cannot check the function's parameter types, so a mismatch
                // shows up only inside transform.
                val transform = initialValue as suspend (Any?) -> Any?
                collector.emit(transform(value))
            }
            // Branch 5 unpacks a combined array of at least three elements for the captured triple
            // combiner.
            5 -> {
                val collector = first as Collector<Any?>
                // The elements are passed in array order without casts, so the combiner receives
                // them as Any?. A shorter array throws an index exception.
                val args = value as Array<*>
                collector.emit((initialValue as TripleCombiner).invoke(args[0], args[1], args[2]))
            }
            // Branch 6 does the same for four elements and a quad combiner. Indices 0 to 3 must
            // exist.
            6 -> {
                val collector = first as Collector<Any?>
                // Array order is the order in which the combined flows were given upstream, and
                // the combiner depends on that order.
                val args = value as Array<*>
                collector.emit((initialValue as QuadCombiner).invoke(args[0], args[1], args[2], args[3]))
            }
            // Branch 7 combines five upstream values into one purchase state.
            7 -> {
                val collector = first as Collector<Any?>
                // Expected layout: a Boolean, then a SelectionState, ProductDetails and two
                // Results, each of which may be null.
                val args = value as Array<*>
                // args[0] is cast to a non-null Boolean, so a null first element throws. The other
                // four may be null.
                val combined = (initialValue as PurchaseStateCombiner).invoke(
                    args[0] as Boolean,
                    args[1] as SelectionState?,
                    args[2] as ProductDetails?,
                    args[3] as Result?,
                    args[4] as Result?
                )
                // Exactly one combined value is emitted per array.
                collector.emit(combined)
            }
            // Branch 8 applies a two-argument transform to a combined pair.
            8 -> {
                val collector = first as Collector<Any?>
                // Only the first two elements are read, and any extra elements are ignored.
                val args = value as Array<*>
                // As in branch 4, the unchecked cast defers any type mismatch to the call.
                val transform = initialValue as suspend (Any?, Any?) -> Any?
                collector.emit(transform(args[0], args[1]))
            }
            // Branch 9 turns the view model's searches into a store-search flow for the country.
            9 -> {
                val collector = first as Collector<Any?>
                // A non-success value throws on the cast. A null country is still passed to the
                // search lambda.
                val country = (value as SuccessResult<*>).data as Country?
                val viewModel = initialValue as StoreSearchViewModel
                // The searches are wrapped as a flow source and buffered with capacity 1 before
                // they are combined.
                val searches = FlowSource(9, viewModel.searches).buffered(1)
                // The search results get a start step and then a catch step. As in branch 0, the
                // outer layer is the catch, so it covers everything inside.
                val flow = OperatorFlow(
                    OperatorFlow(
                        FlowChain(CombinedFlow(12, searches, StoreSearchLambda(null, country, viewModel)), 3),
                        StoreSearchStartLambda(2, null)
                    ),
                    CatchLambda(3, 20, null)
                )
                // emitAll suspends until the search flow ends, which it does only when the
                // searches flow ends.
                collector.emitAll(flow)
            }
            // Branch 10 loads the store list for a country, or emits the empty-list flow.
            10 -> {
                val collector = first as Collector<Any?>
                // dataOrNull lets a success without data take the empty path.
                val country = dataOrNull(value as SuccessResult<*>) as Country?
                val code = country?.code?.lowercase()
                // Without a country code an empty store list is emitted
                val flow = if (!code.isNullOrEmpty()) {
                    // The load lambda captures the store list view model and the lowercased code,
                    // and its flow is followed by the stores start step and then a catch step.
                    OperatorFlow(
                        OperatorFlow(
                            FlowSource(LoadStoresLambda(null, initialValue as StoreListViewModel, code)),
                            StoresStartLambda(2, null)
                        ),
                        CatchLambda(3, 27, null)
                    )
                } else {
                    // The empty path keeps the same layering, a source, a start step and a catch
                    // step, so collectors see a consistent shape either way.
                    OperatorFlow(
                        OperatorFlow(FlowSource(EmptyStoresLambda(2, null)), EmptyStoresStartLambda(2, null)),
                        CatchLambda(3, 28, null)
                    )
                }
                // Only one of the two flows is collected on each invocation.
                collector.emitAll(flow)
            }
            else -> {
                // Every arity outside 0 to 10 ends here and streams the stored preferences.
                val collector = first as Collector<Any?>
                // The storage provides both the preference data and a capture for the preference
                // collector.
                val storage = (initialValue as StorePreferencesViewModel).storage
                // The data flow is read before the failed-collector check, but it is not collected
                // until after that check.
                val data = storage.dataStore.data
                // As in branch 0, a failed collector rethrows its error before any collection
                // starts.
                if (collector is FailedCollector) {
                    throw collector.error
                }
                // Each preference snapshot goes to a PreferenceCollector, which wraps a
                // ForwardingCollector built from the outer collector and value. This call suspends
                // for as long as the preference data keeps emitting.
                data.collect(PreferenceCollector(ForwardingCollector(22, collector, value), storage, 7))
            }
        }
    }
}
