package backend

import backend.BackendServer.HttpError
import backend.BackendServer.Request
import backend.BackendServer.Response
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.URLDecoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Base64
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.GZIPOutputStream
import javax.imageio.ImageIO
import kotlin.random.Random

/**
 * Stand-in for the backend behind ApiService: every endpoint, answered from the catalogue in
 * catalogue.json, in the app's wire format (app/net). A GET query and a request body arrive as
 * "<URL-safe Base64 of the text>.<first 16 hex digits of its SHA-256>" (app.util.encode), and
 * every answer is the Base64 of the gzip-compressed JSON (Compressor). Sign-in is a plain
 * stand-in: the code that /v1/sms issues (printed here, not sent) is the one login accepts, and
 * the cookie set at login names the user. Goods images and shop pages are plain placeholders.
 */
internal object AppApi {
    private class Goods(
        val id: String, val chan: Int, val name: String, val brand: String, val shop: String, val price: Double,
        val origin: Double, val coupon: Int, val sales: Int, val cat: List<Int>, val tags: List<String>, val freeShip: Boolean
    )

    private class Category(val id: Int, val name: String, val children: List<Category>?)
    private class Session(val hour: Int, val goods: List<String>)
    private class Activity(val img: String, val link: String)
    private class Catalogue(
        val categories: List<Category>, val goods: List<Goods>, val lists: Map<String, List<String>>,
        val seckill: List<Session>, val activities: List<Activity>, val billionSubsidy: List<String>
    )

    private class User(val id: Int, val phone: String, val createdAt: String, var lastTime: String) {
        val unionToken: String = UUID.randomUUID().toString()
    }

    /** chanType 1 to 4, as the app names them in paths. */
    private val CHANNELS = listOf("jd", "tb", "pdd", "byte")
    private const val DAY = 86_400_000L
    private val gson = Gson()
    private val catalogue = AppApi::class.java.getResourceAsStream("catalogue.json")!!.reader()
        .use { gson.fromJson(it, Catalogue::class.java) }
    private val byId = catalogue.goods.associateBy { it.id }
    /** The code last issued to each phone number, with when. */
    val smsCodes = ConcurrentHashMap<String, Pair<Int, Long>>()
    private val users = ConcurrentHashMap<String, User>()
    private val sessions = ConcurrentHashMap<String, String>()
    private val userIds = AtomicInteger()

    fun register() {
        api("GET", "/v1/home/recommend") { req, q ->
            val session = seckillSessions().lastOrNull { it.first <= System.currentTimeMillis() } ?: seckillSessions().first()
            page(catalogue.goods, q) { card(it, req) } + mapOf(
                "activities" to catalogue.activities.map { mapOf("imgUrl" to image(req, it.img), "link" to req.baseUrl + it.link) },
                "billionSubsidy" to listOf(image(req, catalogue.billionSubsidy[0]), catalogue.billionSubsidy[1]),
                "todaySecKill" to mapOf("goods" to session.second.map { card(it, req) }, "startTime" to session.first)
            )
        }
        api("GET", "/v1/home/find") { req, q ->
            val id = q["categoryId"]?.toIntOrNull() ?: 0
            page(catalogue.goods.filter { id == 0 || id in it.cat }, q) { card(it, req) }
        }
        api("GET", "/v1/category/pdd") { _, q ->
            val parent = q["parentId"]?.toIntOrNull() ?: 0
            if (parent == 0) catalogue.categories else findCategory(catalogue.categories, parent)?.children ?: emptyList()
        }
        api("GET", "/v1/search") { req, q -> page(search(q), q) { card(it, req) } }
        api("GET", "/v1/search/like") { req, q ->
            page(catalogue.goods.shuffled(Random((q["deviceId"] ?: "").hashCode())), q) { card(it, req) }
        }
        api("GET", "/v1/goods/{type}/{id}") { req, _ ->
            val goods = byId[req.params["id"]]?.takeIf { CHANNELS.indexOf(req.params["type"]) + 1 == it.chan }
            if (goods == null) reply(null, 1, "商品不存在") else detail(goods, req)
        }
        api("GET", "/v1/goods/similar") { req, q ->
            val goods = byId[q["id"]]
            if (goods == null) reply(null, 1, "商品不存在")
            else similar(goods, q["chanType"]?.toIntOrNull() ?: goods.chan).take(10).map { card(it, req) }
        }
        api("GET", "/v1/rank/{type}") { req, q ->
            val chan = CHANNELS.indexOf(req.params["type"]) + 1
            if (chan == 0) throw HttpError(404)
            val category = q["categoryId"]?.toIntOrNull()
            page(catalogue.goods.filter { it.chan == chan && (category == null || it.cat[0] == category) }
                .sortedByDescending { it.sales }, q) { card(it, req) }
        }
        api("GET", "/v1/seckill/today") { req, _ ->
            mapOf(
                "planList" to seckillSessions().map { (start, goods) -> mapOf("goods" to goods.map { card(it, req) }, "startTime" to start) },
                "todayBuy" to list("todayBuy").map { card(it, req) }
            )
        }
        api("GET", "/v1/seckill/buy") { req, q -> page(list("todayBuy"), q) { card(it, req) } }
        api("GET", "/v1/subsidy") { req, q ->
            page(list("subsidy"), q) { card(it, req) } + ("topGoods" to list("subsidyTop").map { card(it, req) })
        }
        api("GET", "/v1/shipping") { req, q ->
            page(list("shipping"), q) { card(it, req) } + mapOf(
                "firstBuy" to list("firstBuy").map { card(it, req) },
                "groupBuy" to list("group").take(3).map { card(it, req) },
                "newUser" to list("newUser").map { card(it, req) }
            )
        }
        api("GET", "/v1/shipping/exclusive") { req, q -> page(list("exclusive"), q) { card(it, req) } }
        api("GET", "/v1/shipping/group") { req, q -> page(list("group"), q) { card(it, req) } }
        api("GET", "/v1/choice") { req, q ->
            page(list("choice"), q) { card(it, req) } + mapOf(
                "fashion" to list("fashion").take(3).map { card(it, req) },
                "favorite" to list("best").take(3).map { card(it, req) }
            )
        }
        api("GET", "/v1/choice/best") { req, q -> page(list("best"), q) { card(it, req) } }
        api("GET", "/v1/choice/fashion") { req, q ->
            page(list("fashion"), q) { card(it, req) } +
                ("trends" to list("fashion").sortedByDescending { it.sales }.take(3).map { card(it, req) })
        }
        api("GET", "/v1/new/recommend") { req, q -> page(list("new"), q) { card(it, req) } }
        api("GET", "/v1/new/sale") { req, q -> page(list("newSale"), q) { preSale(it, req) } }

        api("POST", "/v1/sms") { req, _ ->
            val phone = body(req).get("phone")?.asString ?: ""
            val now = System.currentTimeMillis()
            when {
                !phone.matches(Regex("1\\d{10}")) -> reply(null, 1, "手机号格式错误")
                now - (smsCodes[phone]?.second ?: 0) < 60_000 -> throw HttpError(429)
                else -> {
                    val code = Random.nextInt(100000, 1000000)
                    smsCodes[phone] = code to now
                    println("[backend] SMS code for $phone: $code")
                    ""
                }
            }
        }
        api("POST", "/v1/user/login") { req, _ ->
            val body = body(req)
            val phone = body.get("phone")?.asString ?: ""
            if (smsCodes[phone]?.first != body.get("code")?.asInt) return@api reply(null, 1, "验证码错误")
            smsCodes.remove(phone)
            val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
            users.getOrPut(phone) { User(userIds.incrementAndGet(), phone, now, now) }.lastTime = now
            val sid = UUID.randomUUID().toString()
            sessions[sid] = phone
            reply("", headers = mapOf("Set-Cookie" to "sid=$sid; Path=/"))
        }
        api("GET", "/v1/user") { req, _ ->
            val (sid, user) = signedIn(req)
            mapOf(
                "id" to user.id, "phone" to user.phone, "sessionId" to sid, "unionToken" to user.unionToken,
                "mallUrl" to "${req.baseUrl}/mall", "lastTime" to user.lastTime, "updatedAt" to user.lastTime,
                "createdAt" to user.createdAt
            )
        }
        api("DELETE", "/v1/user") { req, _ ->
            sessions.remove(signedIn(req).first)
            ""
        }
        api("DELETE", "/v1/user/cancel") { req, _ ->
            val phone = signedIn(req).second.phone
            users.remove(phone)
            sessions.values.removeAll { it == phone }
            ""
        }
        BackendServer.route("GET", "/img/{name}") { req -> Response(200, png(req.params.getValue("name")), "image/png") }
        BackendServer.route("GET", "/item/{id}") { req ->
            val goods = byId[req.params["id"]] ?: throw HttpError(404)
            html("<h1>${goods.name}</h1><p>${goods.shop}</p><p>¥${goods.price}</p>")
        }
        BackendServer.route("GET", "/mall") { req ->
            html(catalogue.goods.joinToString("") { "<p><a href=\"${req.baseUrl}/item/${it.id}\">${it.name}</a></p>" })
        }
    }

    /** Registers an endpoint of the app's API: the handler gets the decoded query and returns the data or a Response. */
    private fun api(method: String, path: String, handler: (Request, Map<String, String>) -> Any?) =
        BackendServer.route(method, path) { req ->
            val result = handler(req, query(req))
            result as? Response ?: reply(result)
        }

    private fun decode(text: String): String {
        val bytes = try {
            Base64.getUrlDecoder().decode(text.substringBeforeLast('.'))
        } catch (e: IllegalArgumentException) {
            throw HttpError(400)
        }
        if (sign(bytes) != text.substringAfterLast('.', "")) throw HttpError(403)
        return String(bytes, Charsets.UTF_8)
    }

    private fun sign(bytes: ByteArray) =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }.take(16)

    private fun query(req: Request): Map<String, String> {
        val text = decode(req.rawQuery ?: return emptyMap())
        return text.split('&').filter { it.isNotEmpty() }.associate { it.substringBefore('=') to unescape(it.substringAfter('=', "")) }
    }

    /** Values that the app escaped once more (the search keyword) are unescaped here. */
    private fun unescape(value: String) = try {
        URLDecoder.decode(value.replace("+", "%2B"), "UTF-8")
    } catch (e: IllegalArgumentException) {
        value
    }

    private fun body(req: Request): JsonObject = gson.fromJson(decode(String(req.body, Charsets.UTF_8)), JsonObject::class.java)

    private fun reply(data: Any?, code: Int = 0, msg: String = "ok", headers: Map<String, String> = emptyMap()): Response {
        val json = gson.toJson(mapOf("code" to code, "status" to code, "msg" to msg, "message" to msg, "data" to data))
        val zipped = ByteArrayOutputStream()
        GZIPOutputStream(zipped).use { it.write(json.toByteArray(Charsets.UTF_8)) }
        return Response(200, Base64.getEncoder().encode(zipped.toByteArray()), "text/plain; charset=UTF-8", headers)
    }

    private fun html(body: String) = Response(200, "<html><body>$body</body></html>".toByteArray(), "text/html; charset=UTF-8")

    /** The session id and user that the request's login cookie names; 401 without one. */
    private fun signedIn(req: Request): Pair<String, User> {
        val sid = Regex("sid=([^;]+)").find(req.header("Cookie") ?: "")?.groupValues?.get(1) ?: throw HttpError(401)
        val user = sessions[sid]?.let { users[it] } ?: throw HttpError(401)
        return sid to user
    }

    private fun list(name: String) = catalogue.lists.getValue(name).map { byId.getValue(it) }

    private fun <T> page(items: List<T>, q: Map<String, String>, map: (T) -> Any): Map<String, Any> {
        val page = (q["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val size = (q["pageSize"]?.toIntOrNull() ?: 20).coerceAtLeast(1)
        val from = (page - 1) * size
        return mapOf("hasNext" to (from + size < items.size), "list" to items.drop(from).take(size).map(map))
    }

    private fun search(q: Map<String, String>): List<Goods> {
        val terms = (q["keyword"] ?: "").lowercase().split(' ').filter { it.isNotBlank() }
        val chan = q["chanType"]?.toIntOrNull()
        val from = q["fromPrice"]?.toDoubleOrNull() ?: 0.0
        val to = q["toPrice"]?.toDoubleOrNull() ?: Double.MAX_VALUE
        val found = catalogue.goods.filter { g ->
            terms.all { t -> g.name.lowercase().contains(t) || g.brand.lowercase().contains(t) || g.cat.any { categoryNames[it]?.contains(t) == true } } &&
                (chan == null || g.chan == chan) && (q["hasCoupon"] != "true" || g.coupon > 0) && g.price in from..to &&
                (1..3).all { i -> q["cat$i"]?.toIntOrNull().let { it == null || g.cat[i - 1] == it } }
        }
        // "complex" keeps the catalogue's own order; sales and price sort in the asked direction.
        val sorted = when (q["sortName"]) {
            "sales" -> found.sortedBy { it.sales }
            "price" -> found.sortedBy { it.price }
            else -> return found
        }
        return if (q["sort"] == "desc") sorted.reversed() else sorted
    }

    /** Every category's name by id, so a keyword also finds the goods of a category it names. */
    private val categoryNames: Map<Int, String> by lazy {
        generateSequence(catalogue.categories) { level -> level.flatMap { it.children ?: emptyList() }.ifEmpty { null } }
            .flatten().associate { it.id to it.name.lowercase() }
    }

    private fun findCategory(list: List<Category>, id: Int): Category? =
        list.firstNotNullOfOrNull { if (it.id == id) it else findCategory(it.children ?: emptyList(), id) }

    private fun similar(goods: Goods, chan: Int) = catalogue.goods
        .filter { it.id != goods.id && it.cat[0] == goods.cat[0] }
        .sortedWith(compareBy({ it.chan != chan }, { it.cat[1] != goods.cat[1] }, { -it.sales }))

    private fun seckillSessions(): List<Pair<Long, List<Goods>>> {
        val today = LocalDate.now().atStartOfDay(ZoneId.systemDefault())
        return catalogue.seckill.map { today.plusHours(it.hour.toLong()).toInstant().toEpochMilli() to it.goods.map(byId::getValue) }
    }

    private fun today() = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    private fun image(req: Request, name: String) = "${req.baseUrl}/img/$name.png"

    private fun salesTip(sales: Int) = if (sales >= 10000) "%.1f万件".format(sales / 10000.0) else "${sales}件"

    private fun card(g: Goods, req: Request) = mapOf(
        "id" to g.id, "chanType" to g.chan, "name" to g.name, "brandName" to g.brand, "imgUrl" to image(req, g.id),
        "price" to g.price, "originPrice" to g.origin, "couponAmount" to g.coupon, "salesTip" to salesTip(g.sales),
        "searchId" to "s${g.id}", "tags" to g.tags, "serviceTags" to if (g.freeShip) listOf("包邮") else emptyList(),
        "isFreeShip" to g.freeShip
    )

    private fun detail(g: Goods, req: Request): Map<String, Any> {
        val img = image(req, g.id)
        val url = "${req.baseUrl}/item/${g.id}"
        val shopId = (g.shop.hashCode().toLong() and 0xffffff)
        return card(g, req) + mapOf(
            "material" to mapOf("imageUrls" to listOf(img), "thumbnailUrl" to img, "videoUrl" to ""),
            "picUrls" to listOf(img),
            "shop" to mapOf("id" to shopId, "logoUrl" to image(req, "shop$shopId"), "name" to g.shop),
            "similar" to similar(g, g.chan).take(4).map { card(it, req) },
            "url" to url,
            "schemaUrl" to "${CHANNELS[g.chan - 1]}://goods/${g.id}",
            "videoUrls" to emptyList<String>(),
            "coupons" to if (g.coupon == 0) emptyList() else
                listOf(mapOf("amount" to g.coupon, "link" to "$url?coupon=${g.coupon}", "startTime" to today(), "endTime" to today() + 7 * DAY))
        )
    }

    private fun preSale(g: Goods, req: Request): Map<String, Any> {
        val start = today()
        val deposit = (g.price / 10).toInt().coerceAtLeast(1)
        return mapOf(
            "goods" to card(g, req),
            "preSaleInfo" to mapOf(
                "amountDeposit" to deposit, "earnest" to deposit, "preAmountDeposit" to deposit * 2, "price" to g.price,
                "discountType" to 1, "preSalePayType" to 1, "preSaleStatus" to 1,
                "preSaleStartTime" to start, "preSaleEndTime" to start + 3 * DAY,
                "balanceStartTime" to start + 3 * DAY, "balanceEndTime" to start + 5 * DAY, "shipTime" to start + 7 * DAY
            ),
            "reserveInfo" to mapOf(
                "startTime" to start, "endTime" to start + 3 * DAY, "panicBuyingStartTime" to start + 3 * DAY,
                "panicBuyingEndTime" to start + 5 * DAY, "price" to g.price, "status" to 1, "type" to 1
            )
        )
    }

    private fun png(name: String): ByteArray {
        val image = BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB)
        val graphics = image.createGraphics()
        graphics.color = Color.getHSBColor((name.hashCode() and 0xff) / 255f, 0.4f, 0.9f)
        graphics.fillRect(0, 0, 240, 240)
        graphics.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** Replaces one of the catalogue's named lists with the goods of these ids (a test's empty zone); returns the old one. */
    internal fun setList(name: String, ids: List<String>): List<String>? =
        (catalogue.lists as MutableMap<String, List<String>>).put(name, ids)
}
