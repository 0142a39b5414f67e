// Stand-in for the app's backend, which can't be had here: the in-memory state of the local server
// (BackendStandIn). It keeps what clients send (accounts, access tokens, tickets, profiles, follows,
// likes, couples, medals, shares, feedback, log uploads, voice rooms), the accounts' wallet balances and the server's own data (countries, sensitive words, client
// configuration, published releases); every answer of the stand-in is computed from it. Plain Java,
// not Android code: it runs in the test JVM beside Robolectric.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * All state of the stand-in backend. Methods are synchronized: the server answers on several
 * threads.
 */
public final class BackendState {

    /** The code the app reads as "log in again" (AuthInterceptor, LoginPresenter's ticket flow). */
    public static final int CODE_AUTH = 401;
    public static final int CODE_BAD_REQUEST = 400;
    public static final int CODE_FORBIDDEN = 403;
    public static final int CODE_NOT_FOUND = 404;
    public static final int CODE_CONFLICT = 409;

    /** Login types of /acc/third/login (LoginPresenter): 6 phone and password, 7 phone register. */
    public static final int TYPE_PHONE_LOGIN = 6;
    public static final int TYPE_PHONE_REGISTER = 7;

    /** Profile fields /user/update takes as text. */
    private static final String[] TEXT_FIELDS = {"nick", "avatar", "country", "province", "city",
            "signature", "userDesc", "makingFriendsDesc"};

    /** One account: its uid, login key, password (phone accounts), access tokens and tickets. */
    public static final class Account {
        public final long uid;
        public final String loginKey;
        public final int type;
        public String phone;
        public String password;
        /** Whether the new-user reward was taken (/client/configure receiveNewUserReword). */
        public boolean newUserRewardReceived;
        /** The wallet's balances (/purse/query): coins (gold) and diamonds. */
        public double goldNum;
        public double diamondNum;
        public final Set<String> accessTokens = new LinkedHashSet<>();
        public final Set<String> tickets = new LinkedHashSet<>();

        Account(long uid, String loginKey, int type) {
            this.uid = uid;
            this.loginKey = loginKey;
            this.type = type;
        }
    }

    /** A published app release that /version/get offers to older clients. */
    public static final class Release {
        public final String versionName;
        public final int versionCode;
        /** 3 forces the update (CheckUpdateInfo). */
        public final int status;
        public final String downloadUrl;
        public final String description;

        public Release(String versionName, int versionCode, int status, String downloadUrl, String description) {
            this.versionName = versionName;
            this.versionCode = versionCode;
            this.status = status;
            this.downloadUrl = downloadUrl;
            this.description = description;
        }
    }

    /** A feedback a user sent (/feedback): its text and the contact left with it. */
    public record Feedback(long uid, String text, String contact) {
    }

    /** A log file a user uploaded (/client/log/upload): the address of the stored file. */
    public record LogUpload(long uid, String url) {
    }

    private long nextUid = 100001;
    private long nextErbanNo = 6000001;

    private final Map<Long, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> accountsByLoginKey = new HashMap<>();
    private final Map<String, Account> accountsByAccessToken = new HashMap<>();
    private final Map<String, Account> accountsByTicket = new HashMap<>();
    private final Map<Long, JsonObject> profiles = new HashMap<>();
    /** uid -> uids that user follows. */
    private final Map<Long, Set<Long>> follows = new HashMap<>();

    private final List<JsonObject> countries = new ArrayList<>();
    private final List<String> chatSensitiveWords = new ArrayList<>();
    private final List<String> screenSensitiveWords = new ArrayList<>();
    private final List<String> smsCountries = new ArrayList<>();
    private final List<JsonObject> splashPictures = new ArrayList<>();
    private final List<Release> releases = new ArrayList<>();
    private final JsonObject clientConfig = new JsonObject();
    private final List<Feedback> feedbacks = new ArrayList<>();
    private final List<LogUpload> logUploads = new ArrayList<>();

    public BackendState() {
        addCountry("US", "United States", "1", true, 3);
        addCountry("GB", "United Kingdom", "44", false, 4);
        addCountry("IN", "India", "91", true, 1);
        addCountry("ID", "Indonesia", "62", false, 1);
        addCountry("PH", "Philippines", "63", false, 1);
        addCountry("SA", "Saudi Arabia", "966", true, 1);
        addCountry("AE", "United Arab Emirates", "971", false, 1);
        addCountry("EG", "Egypt", "20", false, 2);
        addCountry("TR", "Turkey", "90", false, 1);
        addCountry("PK", "Pakistan", "92", false, 1);

        chatSensitiveWords.add("scam");
        chatSensitiveWords.add("fraud");
        chatSensitiveWords.add("drugs");
        screenSensitiveWords.add("official");
        screenSensitiveWords.add("admin");
        screenSensitiveWords.add("customer service");

        defaultClientConfig();
    }

    // ---- server data ----

    public synchronized void addCountry(String countryShort, String countryName, String countryCode, boolean hot) {
        JsonObject country = new JsonObject();
        country.addProperty("countryShort", countryShort);
        country.addProperty("countryName", countryName);
        country.addProperty("countryIcon", "");
        country.addProperty("countryCode", countryCode);
        country.addProperty("isHot", hot);
        countries.add(country);
    }

    public synchronized JsonArray countries() {
        JsonArray list = new JsonArray();
        for (JsonObject country : countries) {
            list.add(country.deepCopy());
        }
        return list;
    }

    public synchronized List<String> chatSensitiveWords() {
        return new ArrayList<>(chatSensitiveWords);
    }

    public synchronized List<String> screenSensitiveWords() {
        return new ArrayList<>(screenSensitiveWords);
    }

    public synchronized void addSensitiveWord(String word, boolean chat) {
        (chat ? chatSensitiveWords : screenSensitiveWords).add(word);
    }

    public synchronized List<String> smsCountries() {
        return new ArrayList<>(smsCountries);
    }

    /** A splash picture the client init answer lists (InitInfo.coopenVoList). */
    public synchronized void addSplashPicture(String realUrl, boolean svga) {
        JsonObject picture = new JsonObject();
        picture.addProperty("realUrl", realUrl);
        picture.addProperty("isSvga", svga);
        splashPictures.add(picture);
    }

    public synchronized JsonArray splashPictures() {
        JsonArray list = new JsonArray();
        for (JsonObject picture : splashPictures) {
            list.add(picture.deepCopy());
        }
        return list;
    }

    public synchronized void publishRelease(Release release) {
        releases.add(release);
    }

    /** The newest release with a higher version code than the client's, or null. */
    public synchronized Release newerRelease(int clientVersionCode) {
        Release newest = null;
        for (Release release : releases) {
            if (release.versionCode > clientVersionCode
                    && (newest == null || release.versionCode > newest.versionCode)) {
                newest = release;
            }
        }
        return newest;
    }

    /** Sets one value of the client configuration (/client/configure). */
    public synchronized void setConfig(String key, JsonElement value) {
        clientConfig.add(key, value);
    }

    public synchronized JsonObject clientConfig() {
        return clientConfig.deepCopy();
    }

    private void defaultClientConfig() {
        clientConfig.addProperty("blastRocket", "");
        clientConfig.addProperty("customRoomBgGoldNumber", "0");
        clientConfig.addProperty("customRoomBgExpireTime", "0");
        clientConfig.addProperty("isCanUpdateMicNum", 0);
        clientConfig.addProperty("defaultRoomTagPic", "");
        clientConfig.addProperty("cpBackGround", "");
        clientConfig.addProperty("fruitCode", "");
        clientConfig.addProperty("roomBgConf", "");
        clientConfig.addProperty("gameIconSwitch", "0");
        clientConfig.add("roomLuckyBagGolds", numbers(1000, 5000, 10000));
        clientConfig.add("allRoomLuckyBagGolds", numbers(10000, 50000, 100000));
        clientConfig.add("luckyBagNum", numbers(5, 10, 20));
        clientConfig.addProperty("luckyBagMedalPic", "");
        clientConfig.addProperty("luckyBagLevelReq", "[]");
        clientConfig.addProperty("luckyBagSwitch", false);
        for (String key : new String[]{"roomLevelUpVapUrl", "roomStageUpVapUrl", "roomMultiplyVapUrl",
                "luckyGiftComboCount10Svga", "luckyGiftComboCount20Svga", "luckyGiftComboCount66Svga",
                "luckyGiftComboCount99Svga", "luckyGiftComboCount188Svga", "luckyGiftComboCount520Svga",
                "luckyGiftComboCount1314Svga", "bgRankWealthMp4", "bgRankCharmMp4", "bgRankRoomMp4",
                "qnBucket", "qnSecretKey", "qnAccessKey", "qnAccessUrl", "roleLevelMap",
                "userLabelPicVos", "gameBlockCountryList", "newUserRewordList",
                "firstChargeUrl", "monthlyChargeUrl"}) {
            clientConfig.addProperty(key, "");
        }
        clientConfig.addProperty("enableCatchAnrTrace", false);
        clientConfig.addProperty("luckypullsSwitch", 0);
        clientConfig.addProperty("pkButtonSwitch", 0);
        clientConfig.addProperty("rechargeRetainPopupSwitch", "0");
        clientConfig.addProperty("cpGiftId", "0");
        clientConfig.addProperty("bigGiftNotify", 0);
    }

    private static JsonArray numbers(long... values) {
        JsonArray array = new JsonArray();
        for (long value : values) {
            array.add(value);
        }
        return array;
    }

    // ---- accounts, access tokens and tickets ----

    /** The stand-in's own host (scheme, host and port), where a new account's default avatar is. */
    private String host = "";

    public synchronized void setHost(String host) {
        this.host = host;
    }

    /**
     * The account of a login key, made on first use: a new uid, an empty profile but for a default avatar on the
     * stand-in's host. Each login issues a new access token; earlier ones stay valid (several devices).
     */
    public synchronized Account loginOrCreate(String loginKey, int type) {
        Account account = accountsByLoginKey.get(loginKey);
        if (account == null) {
            account = new Account(nextUid++, loginKey, type);
            accounts.put(account.uid, account);
            accountsByLoginKey.put(loginKey, account);
            JsonObject profile = new JsonObject();
            profile.addProperty("uid", account.uid);
            profile.addProperty("erbanNo", nextErbanNo++);
            profile.addProperty("avatar", host + "/avatar/" + account.uid + ".png");
            profile.addProperty("gender", 0);
            profile.addProperty("birth", 0L);
            profile.addProperty("createTime", System.currentTimeMillis());
            profile.add("userRoles", new JsonArray());
            profile.add("userAuthorities", new JsonArray());
            profiles.put(account.uid, profile);
        }
        return account;
    }

    public synchronized Account accountByLoginKey(String loginKey) {
        return accountsByLoginKey.get(loginKey);
    }

    public synchronized Account account(long uid) {
        return accounts.get(uid);
    }

    public synchronized String issueAccessToken(Account account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        account.accessTokens.add(token);
        accountsByAccessToken.put(token, account);
        return token;
    }

    public synchronized Account accountByAccessToken(String accessToken) {
        return accessToken == null ? null : accountsByAccessToken.get(accessToken);
    }

    /** A new ticket for the account; with issue_type "multi" the earlier tickets stay valid. */
    public synchronized String issueTicket(Account account, boolean keepOthers) {
        if (!keepOthers) {
            for (String old : account.tickets) {
                accountsByTicket.remove(old);
            }
            account.tickets.clear();
        }
        String ticket = UUID.randomUUID().toString().replace("-", "");
        account.tickets.add(ticket);
        accountsByTicket.put(ticket, account);
        return ticket;
    }

    public synchronized Account accountByTicket(String ticket) {
        return ticket == null ? null : accountsByTicket.get(ticket);
    }

    /** Ends every ticket and access token of the account (log out everywhere). */
    public synchronized void revoke(Account account) {
        for (String ticket : account.tickets) {
            accountsByTicket.remove(ticket);
        }
        account.tickets.clear();
        for (String token : account.accessTokens) {
            accountsByAccessToken.remove(token);
        }
        account.accessTokens.clear();
    }

    /** Sets the account's coin and diamond balances. */
    public synchronized void setBalances(long uid, double goldNum, double diamondNum) {
        Account account = accounts.get(uid);
        account.goldNum = goldNum;
        account.diamondNum = diamondNum;
    }

    /** WalletInfo of the account: uid, nick and both balances. */
    public synchronized JsonObject wallet(Account account) {
        JsonObject wallet = new JsonObject();
        wallet.addProperty("uid", account.uid);
        JsonObject profile = profiles.get(account.uid);
        if (profile != null && profile.has("nick")) {
            wallet.add("nick", profile.get("nick"));
        }
        wallet.addProperty("goldNum", account.goldNum);
        wallet.addProperty("diamondNum", account.diamondNum);
        return wallet;
    }

    // ---- feedback ----

    public synchronized void addFeedback(Feedback feedback) {
        feedbacks.add(feedback);
    }

    public synchronized List<Feedback> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    public synchronized void addLogUpload(LogUpload upload) {
        logUploads.add(upload);
        logAsked.remove(upload.uid());
    }

    public synchronized List<LogUpload> logUploads() {
        return new ArrayList<>(logUploads);
    }

    // ---- profiles and follows ----

    /**
     * The profile as UserInfo JSON, with the counts computed from the follows; isAttention is
     * whether viewer follows the user (viewer 0: nobody). Null for an unknown uid.
     */
    public synchronized JsonObject profile(long uid, long viewer) {
        JsonObject stored = profiles.get(uid);
        if (stored == null) {
            return null;
        }
        JsonObject profile = stored.deepCopy();
        Set<Long> following = follows.getOrDefault(uid, Set.of());
        int fans = 0;
        int friends = 0;
        for (Map.Entry<Long, Set<Long>> entry : follows.entrySet()) {
            if (entry.getValue().contains(uid)) {
                fans++;
                if (following.contains(entry.getKey())) {
                    friends++;
                }
            }
        }
        profile.addProperty("followNum", following.size());
        profile.addProperty("fansNum", fans);
        profile.addProperty("friendNum", friends);
        long birth = profile.get("birth").getAsLong();
        if (birth > 0) {
            LocalDate born = java.time.Instant.ofEpochMilli(birth).atZone(ZoneId.systemDefault()).toLocalDate();
            profile.addProperty("age", Period.between(born, LocalDate.now()).getYears());
        }
        JsonArray couples = couples(uid);
        if (!couples.isEmpty()) {
            profile.add("cpUser", couples.get(0));
        }
        profileOfProfileScreen(uid, profile);
        addLevels(uid, profile);
        if (viewer > 0 && viewer != uid) {
            profile.addProperty("isAttention", follows.getOrDefault(viewer, Set.of()).contains(uid));
            profile.addProperty("isLike", likes.getOrDefault(viewer, Map.of()).containsKey(uid) ? 1 : 0);
        }
        return profile;
    }

    /**
     * Applies the fields of a /user/update request that are present. birth (millis) wins over
     * birthStr (yyyy-MM-dd, the registration form's format); each sets the other. Returns null
     * for an unknown uid.
     */
    public synchronized JsonObject updateProfile(long uid, Map<String, String> fields) {
        JsonObject profile = profiles.get(uid);
        if (profile == null) {
            return null;
        }
        for (String key : TEXT_FIELDS) {
            String value = fields.get(key);
            if (value != null && !value.isEmpty()) {
                profile.addProperty(key, value);
            }
        }
        Integer gender = intOrNull(fields.get("gender"));
        if (gender != null && gender > 0) {
            profile.addProperty("gender", gender);
        }
        Long birth = longOrNull(fields.get("birth"));
        if (birth == null || birth <= 0) {
            birth = parseDay(fields.get("birthStr"));
        }
        if (birth != null && birth > 0) {
            profile.addProperty("birth", birth);
            profile.addProperty("birthStr", java.time.Instant.ofEpochMilli(birth)
                    .atZone(ZoneId.systemDefault()).toLocalDate().toString());
        }
        mirrorProfile(uid);
        return profile(uid, uid);
    }

    public synchronized void setPhone(long uid, String phone) {
        JsonObject profile = profiles.get(uid);
        if (profile != null) {
            profile.addProperty("phone", phone);
        }
    }

    /** HomeRoom JSON of each user whose ID equals key or whose nick holds it (ignoring case); valid: no live room. */
    public synchronized JsonArray searchUsers(String key) {
        JsonArray found = new JsonArray();
        for (long uid : accounts.keySet()) {
            JsonObject profile = profiles.get(uid);
            String nick = profile.has("nick") ? profile.get("nick").getAsString() : "";
            if (profile.get("erbanNo").getAsString().equals(key) || nick.toLowerCase().contains(key.toLowerCase())) {
                JsonObject room = new JsonObject();
                for (String field : new String[]{"uid", "erbanNo", "nick", "avatar"}) {
                    if (profile.has(field)) {
                        room.add(field, profile.get(field));
                    }
                }
                room.addProperty("valid", false);
                found.add(room);
            }
        }
        return found;
    }

    /** Follow (true) or unfollow (false); answers the new state. */
    public synchronized boolean follow(long uid, long target, boolean on) {
        Set<Long> set = follows.computeIfAbsent(uid, k -> new LinkedHashSet<>());
        if (on) {
            if (set.add(target)) {
                followTimes.computeIfAbsent(uid, k -> new HashMap<>()).put(target, System.currentTimeMillis());
            }
        } else {
            set.remove(target);
        }
        return set.contains(target);
    }

    private static Long parseDay(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return LocalDate.parse(text).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    static Integer intOrNull(String text) {
        try {
            return text == null ? null : Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static Long longOrNull(String text) {
        try {
            return text == null ? null : Long.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- login: SMS codes (LoginRoutes) ----

    private final Map<String, String> smsCodes = new HashMap<>();

    /** Sends a new 6-digit code to the phone: it replaces the one sent before. */
    public synchronized String sendSmsCode(String phone) {
        String code = String.format("%06d", new java.util.Random().nextInt(1_000_000));
        smsCodes.put(phone.replace("+", ""), code);
        return code;
    }

    /** The code last sent to the phone, as its SMS shows it, or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone.replace("+", ""));
    }

    public synchronized boolean isSmsCode(String phone, String code) {
        return code != null && code.equals(smsCode(phone));
    }

    // ---- wallet recharge, bills and dress-ups ----

    /** A product of /chargeprod/list: the coins it gives and its extra coins. */
    public record ChargeProduct(String chargeProdId, String prodName, String prodDesc, int goldNum, int giftGoldNum) {
    }

    /** An order /google/generate/order created; paid once /google/check/orderV2 accepted its purchase. */
    private record ChargeOrder(String orderNo, long uid, ChargeProduct product, boolean[] paid) {
    }

    private final List<ChargeProduct> chargeProducts = new ArrayList<>();
    private final Map<String, ChargeOrder> chargeOrders = new LinkedHashMap<>();
    private final List<JsonObject> bills = new ArrayList<>();
    private long nextRecordId = 1;
    /** uid -> product type (1 headwear, 2 ride) -> owned items (DressUpInfo without "selected"). */
    private final Map<Long, Map<Integer, List<JsonObject>>> dressUps = new HashMap<>();
    /** uid -> product type -> the worn product id. */
    private final Map<Long, Map<Integer, Long>> worn = new HashMap<>();

    public synchronized void addChargeProduct(ChargeProduct product) {
        chargeProducts.add(product);
    }

    /** ChargeBean list: chargeProdId, prodName, prodDesc, giftGoldNum. */
    public synchronized JsonArray chargeProducts() {
        JsonArray list = new JsonArray();
        for (ChargeProduct p : chargeProducts) {
            JsonObject bean = new JsonObject();
            bean.addProperty("chargeProdId", p.chargeProdId());
            bean.addProperty("prodName", p.prodName());
            bean.addProperty("prodDesc", p.prodDesc());
            bean.addProperty("giftGoldNum", p.giftGoldNum());
            list.add(bean);
        }
        return list;
    }

    /** A new unpaid order number for the product, or null when no such product is sold. */
    public synchronized String createChargeOrder(long uid, String chargeProdId) {
        for (ChargeProduct p : chargeProducts) {
            if (p.chargeProdId().equals(chargeProdId)) {
                String orderNo = "R" + uid + "-" + (chargeOrders.size() + 1);
                chargeOrders.put(orderNo, new ChargeOrder(orderNo, uid, p, new boolean[1]));
                return orderNo;
            }
        }
        return null;
    }

    /** The user's order numbers, oldest first, each with ":paid" or ":unpaid". */
    public synchronized List<String> chargeOrders(long uid) {
        List<String> list = new ArrayList<>();
        for (ChargeOrder o : chargeOrders.values()) {
            if (o.uid() == uid) {
                list.add(o.orderNo() + (o.paid()[0] ? ":paid" : ":unpaid"));
            }
        }
        return list;
    }

    /**
     * Pays the user's unpaid order whose purchase is of its product: its coins and extra coins go to
     * the balance, with a bill record (official transaction, type 4). Null when done, else why not.
     */
    public synchronized String payChargeOrder(long uid, String orderNo, String purchasedProductId) {
        ChargeOrder order = chargeOrders.get(orderNo);
        if (order == null || order.uid() != uid) {
            return "no such order";
        }
        if (order.paid()[0]) {
            return "order already paid";
        }
        if (!order.product().chargeProdId().equals(purchasedProductId)) {
            return "purchase does not match the order";
        }
        order.paid()[0] = true;
        int coins = order.product().goldNum() + order.product().giftGoldNum();
        accounts.get(uid).goldNum += coins;
        addBill(uid, 4, coins, 0, "Recharge " + order.product().prodName(), System.currentTimeMillis());
        return null;
    }

    /** Adds a bill record of the given type (category) with signed amounts. */
    public synchronized void addBill(long uid, int type, double goldNum, double diamondNum, String desc, long recordTime) {
        JsonObject bill = new JsonObject();
        bill.addProperty("recordId", nextRecordId++);
        bill.addProperty("uid", uid);
        bill.addProperty("type", type);
        bill.addProperty("goldNum", goldNum);
        bill.addProperty("diamondNum", diamondNum);
        bill.addProperty("desc", desc);
        bill.addProperty("recordTime", recordTime);
        for (String text : new String[]{"giftName", "giftPict", "scAvatar", "srcNick", "targetAvatar", "targetNick", "productName", "icon"}) {
            bill.addProperty(text, "");
        }
        bills.add(bill);
    }

    /**
     * The user's bills of a type in a month (yyyy-MM), newest first; addType 1 income only, 2
     * expenses only. Before a recordId when one is given.
     */
    public synchronized List<JsonObject> bills(long uid, int type, String month, Integer addType, Long beforeRecordId) {
        List<JsonObject> list = new ArrayList<>();
        for (int i = bills.size() - 1; i >= 0; i--) {
            JsonObject bill = bills.get(i);
            double amount = bill.get("goldNum").getAsDouble() + bill.get("diamondNum").getAsDouble();
            String billMonth = java.time.Instant.ofEpochMilli(bill.get("recordTime").getAsLong())
                    .atZone(ZoneId.systemDefault()).toLocalDate().toString().substring(0, 7);
            if (bill.get("uid").getAsLong() == uid && bill.get("type").getAsInt() == type && billMonth.equals(month)
                    && (addType == null || (addType == 1 ? amount > 0 : addType != 2 || amount < 0))
                    && (beforeRecordId == null || bill.get("recordId").getAsLong() < beforeRecordId)) {
                list.add(bill);
            }
        }
        return list;
    }

    /** Exchanges diamonds for coins, one coin a diamond; false when the balance is too low. */
    public synchronized boolean exchangeDiamonds(long uid, int diamonds) {
        Account account = accounts.get(uid);
        if (diamonds <= 0 || diamonds > account.diamondNum) {
            return false;
        }
        account.diamondNum -= diamonds;
        account.goldNum += diamonds;
        addBill(uid, 12, 0, -diamonds, "Exchange for coins", System.currentTimeMillis());
        addBill(uid, 9, diamonds, 0, "Exchange from diamonds", System.currentTimeMillis());
        return true;
    }

    public synchronized void giveDressUp(long uid, int type, long productId, String productName, long expiration) {
        JsonObject item = new JsonObject();
        item.addProperty("productId", productId);
        item.addProperty("productName", productName);
        item.addProperty("picUrl", "");
        item.addProperty("isPurchased", true);
        item.addProperty("expiration", expiration);
        dressUps.computeIfAbsent(uid, k -> new HashMap<>()).computeIfAbsent(type, k -> new ArrayList<>()).add(item);
    }

    /** DressUpInfo list of the user's items of the type, the worn one "selected". */
    public synchronized JsonArray dressUps(long uid, int type) {
        Long wornId = worn.getOrDefault(uid, Map.of()).get(type);
        JsonArray list = new JsonArray();
        for (JsonObject item : dressUps.getOrDefault(uid, Map.of()).getOrDefault(type, List.of())) {
            JsonObject info = item.deepCopy();
            info.addProperty("selected", wornId != null && wornId == item.get("productId").getAsLong());
            list.add(info);
        }
        return list;
    }

    /** Wears an owned item of the type; -1 takes the worn one off. False when the user owns no such item. */
    public synchronized boolean wear(long uid, int type, long productId) {
        Map<Integer, Long> mine = worn.computeIfAbsent(uid, k -> new HashMap<>());
        if (productId == -1) {
            mine.remove(type);
            return true;
        }
        for (JsonObject item : dressUps.getOrDefault(uid, Map.of()).getOrDefault(type, List.of())) {
            if (item.get("productId").getAsLong() == productId) {
                mine.put(type, productId);
                return true;
            }
        }
        return false;
    }

    /** The worn product id of the type, or null. */
    public synchronized Long worn(long uid, int type) {
        return worn.getOrDefault(uid, Map.of()).get(type);
    }

    // ---- voice rooms (area: voice room): rooms, their seats, members and messages ----

    /** Entry refusals of the room socket (RoomFramePresenter.onEnterRoomFail). */
    public static final int ROOM_CLOSED = 1501;
    public static final int ROOM_PWD_NEEDED = 100207;
    public static final int ROOM_PWD_WRONG = 100208;

    /** One open room of an owner: seat key to uid (-1 is the owner's seat; 0: free), members online in order, messages. */
    public static final class Room {
        public final long roomId;
        public final long uid;
        public final int type;
        public String title;
        public String roomPwd;
        /** The country (CountryInfo.countryShort) the home lists show the room under; empty: none. */
        public final String countryShort;
        public final Map<Integer, Long> seats = new java.util.TreeMap<>();
        public final Set<Long> members = new LinkedHashSet<>();
        public final List<JsonObject> messages = new ArrayList<>();
        public final long openedAt = System.currentTimeMillis();

        Room(long roomId, long uid, int type, String title, String roomPwd, int micNum, String countryShort) {
            this.roomId = roomId;
            this.uid = uid;
            this.type = type;
            this.title = title;
            this.roomPwd = roomPwd;
            this.countryShort = countryShort;
            for (int key = -1; key < micNum; key++) {
                seats.put(key, 0L);
            }
        }
    }

    private final Map<Long, Room> roomsByOwner = new LinkedHashMap<>();
    private long nextRoomId = 70001;

    /** Opens the owner's room with micNum seats besides the owner's; roomPwd empty: no password. */
    public synchronized Room openRoom(long ownerUid, int type, String title, String roomPwd, int micNum) {
        return openRoom(ownerUid, type, title, roomPwd, micNum, "");
    }

    /** Opens the owner's room as above, shown on the home lists under the country countryShort. */
    public synchronized Room openRoom(long ownerUid, int type, String title, String roomPwd, int micNum, String countryShort) {
        Room room = new Room(nextRoomId++, ownerUid, type, title, roomPwd == null ? "" : roomPwd, micNum, countryShort);
        roomsByOwner.put(ownerUid, room);
        return room;
    }

    public synchronized Room roomOf(long ownerUid) {
        return roomsByOwner.get(ownerUid);
    }

    public synchronized Room roomById(long roomId) {
        for (Room room : roomsByOwner.values()) {
            if (room.roomId == roomId) {
                return room;
            }
        }
        return null;
    }

    /** uid enters the owner's room with pwd: 0, or the refusal code. */
    public synchronized int enterRoom(Room room, long uid, String pwd) {
        if (room == null) {
            return ROOM_CLOSED;
        }
        if (!room.roomPwd.isEmpty() && uid != room.uid && !room.roomPwd.equals(pwd)) {
            return pwd == null || pwd.isEmpty() ? ROOM_PWD_NEEDED : ROOM_PWD_WRONG;
        }
        room.members.add(uid);
        return 0;
    }

    /** uid leaves the room and its seat; answers the seat key it left, or null. */
    public synchronized Integer leaveRoom(Room room, long uid) {
        room.members.remove(uid);
        return leaveSeat(room, uid);
    }

    /** Puts a member on a free seat (leaving any other seat); false when the seat is missing or taken. */
    public synchronized boolean takeSeat(Room room, int key, long uid) {
        Long holder = room.seats.get(key);
        if (holder == null || (holder != 0 && holder != uid) || !room.members.contains(uid)) {
            return false;
        }
        leaveSeat(room, uid);
        room.seats.put(key, uid);
        return true;
    }

    /** Frees the seat uid holds; answers its key, or null. */
    public synchronized Integer leaveSeat(Room room, long uid) {
        for (Map.Entry<Integer, Long> seat : room.seats.entrySet()) {
            if (seat.getValue() == uid) {
                seat.setValue(0L);
                return seat.getKey();
            }
        }
        return null;
    }

    /** Stores a text message of uid in the room; answers it as the room socket pushes it. */
    public synchronized JsonObject addRoomMessage(Room room, long uid, String content) {
        JsonObject message = new JsonObject();
        message.addProperty("room_id", String.valueOf(room.roomId));
        message.add("member", roomMember(room, uid));
        message.addProperty("content", content);
        room.messages.add(message);
        return message;
    }

    /** RoomInfo JSON of the room, counts from its members. */
    public synchronized JsonObject roomInfo(Room room) {
        JsonObject info = new JsonObject();
        info.addProperty("uid", room.uid);
        info.addProperty("roomId", room.roomId);
        info.addProperty("type", room.type);
        info.addProperty("title", room.title);
        info.add("erbanNo", profiles.get(room.uid).get("erbanNo"));
        info.addProperty("micNum", room.seats.size() - 1);
        info.addProperty("onlineNum", room.members.size());
        info.addProperty("roomPwd", room.roomPwd);
        info.addProperty("upMicType", upMicType(room));
        info.addProperty("charmSwitch", charmOn(room));
        info.addProperty("roomLevel", roomLevel(room));
        info.add("playInfo", roomSettings(room).get("playInfo"));
        info.add("roomDesc", roomSettings(room).get("roomDesc"));
        info.add("avatar", roomSettings(room).get("avatar"));
        addRoomTagTo(room, info);
        info.addProperty("roomPkStatus", pks.containsKey(room.roomId) ? 1 : 0);
        return info;
    }

    /** ChatRoomMember JSON of a user in the room: is_manager, roomManager (1) and insert_time (when set) for an admin of the room. */
    public synchronized JsonObject roomMember(Room room, long uid) {
        JsonObject profile = profiles.get(uid);
        JsonObject member = new JsonObject();
        member.addProperty("account", String.valueOf(uid));
        member.addProperty("uid", uid);
        member.addProperty("nick", "");
        for (String field : new String[]{"erbanNo", "nick", "avatar", "gender"}) {
            if (profile.has(field)) {
                member.add(field, profile.get(field));
            }
        }
        boolean admin = roomAdmins(room).contains(uid);
        member.addProperty("is_manager", admin);
        member.addProperty("roomManager", admin ? 1 : 0);
        if (admin) {
            member.addProperty("insert_time", adminSince.getOrDefault(room.roomId, Map.of()).getOrDefault(uid, 0L));
        }
        member.addProperty("online_num", room.members.size());
        member.addProperty("timestamp", System.currentTimeMillis());
        return member;
    }

    /** ChatRoomMember JSON of each member in the room, as the enter answer lists them. */
    public synchronized JsonArray roomMembers(Room room) {
        JsonArray members = new JsonArray();
        for (long uid : room.members) {
            members.add(roomMember(room, uid));
        }
        return members;
    }

    /** The seats as the enter answer lists them: key to {mic_info, member when taken}. */
    public synchronized JsonObject roomQueue(Room room) {
        JsonObject queue = new JsonObject();
        for (Map.Entry<Integer, Long> seat : room.seats.entrySet()) {
            JsonObject entry = new JsonObject();
            JsonObject micInfo = micInfo(room, seat.getKey()).deepCopy();
            micInfo.addProperty("campType", pks.containsKey(room.roomId) ? pkCamp(seat.getKey()) : 0);
            entry.add("mic_info", micInfo);
            if (seat.getValue() != 0) {
                entry.add("member", roomMember(room, seat.getValue()));
            }
            queue.add(String.valueOf(seat.getKey()), entry);
        }
        return queue;
    }

    // ---- home, rankings and start-up pop-ups (HomeRoutes) ----

    /** A home banner (BannerInfo): homeIndexType 1 tops the page, 2 sits in the recommended list. */
    public record Banner(String realUrl, int skipType, String skipUri, int homeIndexType) {
    }

    /** A gift's value sent from one user to another in a room, at a time (epoch millis). */
    public record GiftRecord(long fromUid, long toUid, long roomUid, long value, long time) {
    }

    private final List<Banner> banners = new ArrayList<>();
    private final List<GiftRecord> giftRecords = new ArrayList<>();

    /** The open rooms, oldest first. */
    public synchronized List<Room> rooms() {
        return new ArrayList<>(roomsByOwner.values());
    }

    /** CountryInfo JSON of each country with an open room, in the server's country order. */
    public synchronized JsonArray roomCountries() {
        JsonArray list = new JsonArray();
        for (JsonObject country : countries) {
            String code = country.get("countryShort").getAsString();
            if (roomsByOwner.values().stream().anyMatch(room -> code.equals(room.countryShort))) {
                list.add(country.deepCopy());
            }
        }
        return list;
    }

    /** HomeRoom JSON of a room, with its owner's nick, avatar and ID and its country. */
    public synchronized JsonObject homeRoom(Room room) {
        JsonObject json = new JsonObject();
        json.addProperty("uid", room.uid);
        json.addProperty("roomId", room.roomId);
        json.addProperty("type", room.type);
        json.addProperty("title", room.title);
        json.addProperty("valid", true);
        JsonObject profile = profiles.get(room.uid);
        for (String field : new String[]{"nick", "avatar", "erbanNo"}) {
            if (profile != null && profile.has(field)) {
                json.add(field, profile.get(field));
            }
        }
        for (JsonObject country : countries) {
            if (country.get("countryShort").getAsString().equals(room.countryShort)) {
                json.add("countryInfo", country.deepCopy());
            }
        }
        return json;
    }

    public synchronized void addBanner(Banner banner) {
        banners.add(banner);
    }

    public synchronized List<Banner> banners() {
        return new ArrayList<>(banners);
    }

    public synchronized void recordGift(GiftRecord record) {
        giftRecords.add(record);
    }

    public synchronized List<GiftRecord> giftRecords() {
        return new ArrayList<>(giftRecords);
    }

    /** An event the home page lists in its pop-up (ActivityListModel). */
    public record Event(int eventId, String eventPic, String skipUri) {
    }

    private final List<Event> events = new ArrayList<>();
    /** uid -> ids of the events that user has read. */
    private final Map<Long, Set<Integer>> readEvents = new HashMap<>();
    /** Users who turned the event pop-up off (/home/checkPopUpActivity check 1). */
    private final Set<Long> popUpOff = new LinkedHashSet<>();

    public synchronized int addEvent(String eventPic, String skipUri) {
        events.add(new Event(events.size() + 1, eventPic, skipUri));
        return events.size();
    }

    /** ActivityListModel JSON of each event, ifClick whether the user read it. */
    public synchronized JsonArray events(long uid) {
        JsonArray list = new JsonArray();
        for (Event event : events) {
            JsonObject json = new JsonObject();
            json.addProperty("eventId", event.eventId());
            json.addProperty("eventPic", event.eventPic());
            json.addProperty("skipUri", event.skipUri());
            json.addProperty("ifClick", readEvents.getOrDefault(uid, Set.of()).contains(event.eventId()));
            list.add(json);
        }
        return list;
    }

    /** Marks an event read; false for an unknown event. */
    public synchronized boolean readEvent(long uid, int eventId) {
        if (eventId < 1 || eventId > events.size()) {
            return false;
        }
        readEvents.computeIfAbsent(uid, k -> new LinkedHashSet<>()).add(eventId);
        return true;
    }

    public synchronized void setPopUpOff(long uid, boolean off) {
        if (off) {
            popUpOff.add(uid);
        } else {
            popUpOff.remove(uid);
        }
    }

    public synchronized boolean popUpOff(long uid) {
        return popUpOff.contains(uid);
    }

    // ---- dress-up mall: catalogue, banners, purchases for oneself or a friend, friends ----

    private static final long DAY = 86_400_000L;

    /** A product the mall sells: type 1 headwear, 2 ride, 3 entry effect; unitPrice coins a day. */
    public record MallProduct(int type, long productId, String productName, double unitPrice) {
    }

    private final List<MallProduct> mallProducts = new ArrayList<>();
    private final List<JsonObject> mallBanners = new ArrayList<>();
    /** productId -> days sold. */
    private final Map<Long, Integer> mallSales = new HashMap<>();

    public synchronized void addMallProduct(MallProduct product) {
        mallProducts.add(product);
    }

    /** A RealBanner of the mall home: its picture and where a tap leads. */
    public synchronized void addMallBanner(String bannerPic, int skipType, String skipUri) {
        JsonObject banner = new JsonObject();
        banner.addProperty("bannerPic", bannerPic);
        banner.addProperty("skipType", skipType);
        banner.addProperty("skipUri", skipUri);
        mallBanners.add(banner);
    }

    /** The mall home for the user: bannerList, and bestSellers (every product, most days sold first). */
    public synchronized JsonObject mallHome(long uid) {
        JsonObject home = new JsonObject();
        JsonArray banners = new JsonArray();
        mallBanners.forEach(banner -> banners.add(banner.deepCopy()));
        home.add("bannerList", banners);
        List<MallProduct> sorted = new ArrayList<>(mallProducts);
        sorted.sort((a, b) -> mallSales.getOrDefault(b.productId(), 0) - mallSales.getOrDefault(a.productId(), 0));
        JsonArray best = new JsonArray();
        sorted.forEach(product -> best.add(mallProduct(uid, product)));
        home.add("bestSellers", best);
        return home;
    }

    /** The products of the type as DressUpRecord, each with the days the user has left of it. */
    public synchronized JsonArray mallProducts(long uid, int type) {
        JsonArray list = new JsonArray();
        mallProducts.stream().filter(p -> p.type() == type).forEach(p -> list.add(mallProduct(uid, p)));
        return list;
    }

    /**
     * Buys days of the product for target (the buyer or a friend): the price comes off the buyer's coins
     * and the days are added to the target's item. Null when done, else why not.
     */
    public synchronized String buyDressUp(long buyer, long target, int type, long productId, int days) {
        MallProduct product = mallProducts.stream()
                .filter(p -> p.type() == type && p.productId() == productId).findFirst().orElse(null);
        if (product == null || days <= 0 || !profiles.containsKey(target)) {
            return "no such product or receiver";
        }
        Account account = accounts.get(buyer);
        double price = product.unitPrice() * days;
        if (price > account.goldNum) {
            return "insufficient balance";
        }
        account.goldNum -= price;
        long now = System.currentTimeMillis();
        JsonObject owned = ownedDressUp(target, type, productId);
        if (owned == null) {
            giveDressUp(target, type, productId, product.productName(), now + days * DAY);
        } else {
            owned.addProperty("expiration", Math.max(owned.get("expiration").getAsLong(), now) + days * DAY);
        }
        mallSales.merge(productId, days, Integer::sum);
        return null;
    }

    /** The whole days the user has left of the item (0: none). */
    public synchronized int dressUpDays(long uid, int type, long productId) {
        JsonObject owned = ownedDressUp(uid, type, productId);
        long left = owned == null ? 0 : owned.get("expiration").getAsLong() - System.currentTimeMillis();
        return left > 0 ? (int) ((left + DAY - 1) / DAY) : 0;
    }

    private JsonObject mallProduct(long uid, MallProduct product) {
        JsonObject item = new JsonObject();
        item.addProperty("productId", product.productId());
        item.addProperty("productName", product.productName());
        item.addProperty("productType", product.type());
        item.addProperty("unitPrice", product.unitPrice());
        item.addProperty("picUrl", "");
        int days = dressUpDays(uid, product.type(), product.productId());
        item.addProperty("days", days);
        item.addProperty("isPurchased", days > 0);
        return item;
    }

    private JsonObject ownedDressUp(long uid, int type, long productId) {
        for (JsonObject item : dressUps.getOrDefault(uid, Map.of()).getOrDefault(type, List.of())) {
            if (item.get("productId").getAsLong() == productId) {
                return item;
            }
        }
        return null;
    }

    // ---- profiles, the Mine tab and medals: likes (/thumbsup/save), friends (/fans/friend), couples (/user/cp/*), medals (/title/getList, /title/wear) ----

    /** uid -> uids that user liked (/thumbsup/save) -> when. */
    private final Map<Long, Map<Long, Long>> likes = new HashMap<>();

    /** Like (true) or unlike (false). */
    public synchronized void like(long uid, long target, boolean on) {
        Map<Long, Long> liked = likes.computeIfAbsent(uid, k -> new LinkedHashMap<>());
        if (on) {
            liked.putIfAbsent(target, System.currentTimeMillis());
        } else {
            liked.remove(target);
        }
    }

    /** The users uid liked (byMe) or who liked uid, the newest first, each with the time of the like. */
    public synchronized List<Map.Entry<Long, Long>> likes(long uid, boolean byMe) {
        List<Map.Entry<Long, Long>> found = new ArrayList<>();
        for (Map.Entry<Long, Map<Long, Long>> entry : likes.entrySet()) {
            for (Map.Entry<Long, Long> like : entry.getValue().entrySet()) {
                if (byMe ? entry.getKey() == uid : like.getKey() == uid) {
                    found.add(Map.entry(byMe ? like.getKey() : entry.getKey(), like.getValue()));
                }
            }
        }
        found.sort(Map.Entry.<Long, Long>comparingByValue().reversed());
        return found;
    }

    /** The uids that uid follows and that follow uid back, in follow order. */
    public synchronized List<Long> friends(long uid) {
        List<Long> friends = new ArrayList<>();
        for (long other : follows.getOrDefault(uid, Set.of())) {
            if (follows.getOrDefault(other, Set.of()).contains(uid)) {
                friends.add(other);
            }
        }
        return friends;
    }

    /** uid -> the users that user is a couple (CP) with, and the couple's level. */
    private final Map<Long, Map<Long, Integer>> couples = new HashMap<>();

    public synchronized void addCouple(long uid, long other, int level) {
        couples.computeIfAbsent(uid, k -> new LinkedHashMap<>()).put(other, level);
        couples.computeIfAbsent(other, k -> new LinkedHashMap<>()).put(uid, level);
    }

    /** Ends the couple; false when there was none. */
    public synchronized boolean removeCouple(long uid, long other) {
        couples.getOrDefault(other, new HashMap<>()).remove(uid);
        return couples.getOrDefault(uid, new HashMap<>()).remove(other) != null;
    }

    /** CoupleUserInfo JSON of each couple of uid: the other user's uid, nick and avatar, and the level. */
    public synchronized JsonArray couples(long uid) {
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, Integer> couple : couples.getOrDefault(uid, Map.of()).entrySet()) {
            JsonObject other = profiles.get(couple.getKey());
            JsonObject json = new JsonObject();
            json.addProperty("uid", couple.getKey());
            for (String field : new String[]{"nick", "avatar"}) {
                if (other.has(field)) {
                    json.add(field, other.get(field));
                }
            }
            json.addProperty("cpLevel", couple.getValue());
            json.addProperty("cpDeclaration", cpDeclarations.getOrDefault(uid, Map.of()).getOrDefault(couple.getKey(), ""));
            list.add(json);
        }
        return list;
    }

    /** A medal the server hands out: its id, name and type (1 or 2). */
    public record Medal(int id, String name, int type) {
    }

    private final Map<Integer, Medal> medals = new LinkedHashMap<>();
    /** uid -> ids of the medals that user has. */
    private final Map<Long, Set<Integer>> ownedMedals = new HashMap<>();
    /** uid -> ids of the medals that user wears, in slot order. */
    private final Map<Long, List<Integer>> wornMedals = new HashMap<>();

    public synchronized void addMedal(Medal medal) {
        medals.put(medal.id(), medal);
    }

    public synchronized void grantMedal(long uid, int id) {
        ownedMedals.computeIfAbsent(uid, k -> new LinkedHashSet<>()).add(id);
    }

    public synchronized List<Integer> wornMedals(long uid) {
        return new ArrayList<>(wornMedals.getOrDefault(uid, List.of()));
    }

    /** Medal JSON of the user: type 0 the worn ones in slot order, else every medal of the type. */
    public synchronized JsonArray medalList(long uid, int type) {
        List<Integer> worn = wornMedals.getOrDefault(uid, List.of());
        JsonArray list = new JsonArray();
        for (int id : type == 0 ? worn : medals.keySet()) {
            Medal medal = medals.get(id);
            if (type == 0 || medal.type() == type) {
                JsonObject json = new JsonObject();
                json.addProperty("id", id);
                json.addProperty("name", medal.name());
                json.addProperty("type", medal.type());
                json.addProperty("isHave", ownedMedals.getOrDefault(uid, Set.of()).contains(id));
                json.addProperty("pit", worn.indexOf(id) + 1);
                list.add(json);
            }
        }
        return list;
    }

    /** The user wears the given medals in this order; false (nothing changed) when one isn't the user's. */
    public synchronized boolean wearMedals(long uid, List<Integer> ids) {
        if (!ownedMedals.getOrDefault(uid, Set.of()).containsAll(ids)) {
            return false;
        }
        wornMedals.put(uid, new ArrayList<>(ids));
        return true;
    }

    // ---- web pages and sharing: shares (/usershare/save) ----

    /** A share a user reported: the platform (shareType) and the shared page (sharePageId). */
    public record Share(long uid, int shareType, int sharePageId) {
    }

    private final List<Share> shares = new ArrayList<>();

    public synchronized void addShare(Share share) {
        shares.add(share);
    }

    public synchronized List<Share> shares() {
        return new ArrayList<>(shares);
    }

    // ---- settings and chat: reports of users, SMS countries, third-party binds ----

    /** A report (/user/report/save): reporter, reported user, source type (1 a user) and reason (1 to 4). */
    public record Report(long reporterUid, long reportedUid, int type, int reportType) {
    }

    private final List<Report> reports = new ArrayList<>();

    public synchronized void addReport(Report report) {
        reports.add(report);
    }

    public synchronized List<Report> reports() {
        return new ArrayList<>(reports);
    }

    /** A country (short name) whose phones get their codes by the server's SMS (InitInfo.chuanLanSmsCountry). */
    public synchronized void addSmsCountry(String countryShort) {
        smsCountries.add(countryShort);
    }

    /** "type:unionId" (1 Google, 2 Facebook) -> the uid it is bound to. */
    private final Map<String, Long> thirdBinds = new HashMap<>();

    /**
     * Binds (on) or unbinds the third-party account of the type to uid and sets the profile's
     * hasGoogle or hasFaceBook; false when it is bound to another user.
     */
    public synchronized boolean bindThird(long uid, int type, String unionId, boolean on) {
        String key = type + ":" + unionId;
        Long owner = thirdBinds.get(key);
        if (owner != null && owner != uid) {
            return false;
        }
        if (on) {
            thirdBinds.put(key, uid);
        } else {
            thirdBinds.remove(key);
        }
        JsonObject profile = profiles.get(uid);
        if (profile != null) {
            profile.addProperty(type == 1 ? "hasGoogle" : "hasFaceBook", on);
        }
        return true;
    }

    /** The uid the third-party account is bound to, or null. */
    public synchronized Long thirdBoundUid(int type, String unionId) {
        return thirdBinds.get(type + ":" + unionId);
    }

    // ---- voice room moderation (user card, kicks, admins) ----

    /** Drops a kicked member from the room and tells the room socket (RoomRoutes sets it). */
    public interface RoomKick {
        void kick(Room room, long uid, int reasonNo);
    }

    private RoomKick roomKick = (room, uid, reasonNo) -> leaveRoom(room, uid);
    private final Map<Long, Set<Long>> roomAdmins = new HashMap<>();
    /** When each admin of a room was set, in epoch seconds, by room id and uid. */
    private final Map<Long, Map<Long, Long>> adminSince = new HashMap<>();
    private final Map<Long, Set<Long>> chatBanned = new HashMap<>();

    synchronized void onRoomKick(RoomKick kick) {
        roomKick = kick;
    }

    public void kick(Room room, long uid, int reasonNo) {
        RoomKick kick;
        synchronized (this) {
            kick = roomKick;
        }
        kick.kick(room, uid, reasonNo);
    }

    public synchronized Set<Long> roomAdmins(Room room) {
        return roomAdmins.computeIfAbsent(room.roomId, id -> new LinkedHashSet<>());
    }

    /** The owner may act on anyone else, an admin on members who are neither owner nor admin. */
    public synchronized boolean mayModerate(Room room, long operator, long target) {
        if (operator == target || target == room.uid) {
            return false;
        }
        return operator == room.uid || (roomAdmins(room).contains(operator) && !roomAdmins(room).contains(target));
    }

    public synchronized void markAdmin(Room room, long uid, boolean admin) {
        if (admin) {
            roomAdmins(room).add(uid);
            adminSince.computeIfAbsent(room.roomId, id -> new HashMap<>()).put(uid, System.currentTimeMillis() / 1000);
        } else {
            roomAdmins(room).remove(uid);
        }
    }

    public synchronized Set<Long> chatBanned(Room room) {
        return chatBanned.computeIfAbsent(room.roomId, id -> new LinkedHashSet<>());
    }

    public synchronized void banFromChat(Room room, long uid, boolean banned) {
        if (banned) {
            chatBanned(room).add(uid);
        } else {
            chatBanned(room).remove(uid);
        }
    }

    // ---- gifts: the gift catalogue, the gifts sent and the room socket's push of their messages ----

    /** Code the app reads as a balance too low for the gift. */
    public static final int CODE_NEED_CHARGE = 2103;

    public record Gift(int giftId, String giftName, int giftType, int goldPrice) {
    }

    public record SentGift(long roomId, long uid, long targetUid, int giftId, int giftNum, int gold) {
    }

    /** Pushes {route, req_data} to a room's sockets; RoomRoutes sets it. */
    public interface RoomPusher {
        void push(Room room, String route, JsonObject data);
    }

    private final Map<Integer, Gift> gifts = new LinkedHashMap<>();
    private final List<SentGift> sentGifts = new ArrayList<>();
    private RoomPusher roomPusher;

    public synchronized void addGift(Gift gift) {
        gifts.put(gift.giftId(), gift);
    }

    /** GiftInfo JSON of the catalogue; giftType 0: every gift. */
    public synchronized JsonArray giftList(int giftType) {
        JsonArray list = new JsonArray();
        gifts.values().stream().filter(g -> giftType == 0 || g.giftType() == giftType).forEach(g -> list.add(giftInfo(g)));
        return list;
    }

    /** GiftInfo JSON of the gifts uid sent lately, newest first, each once. */
    public synchronized JsonArray recentGifts(long uid) {
        JsonArray list = new JsonArray();
        Set<Integer> seen = new LinkedHashSet<>();
        for (int i = sentGifts.size() - 1; i >= 0; i--) {
            SentGift sent = sentGifts.get(i);
            if (sent.uid() == uid && seen.add(sent.giftId())) {
                list.add(giftInfo(gifts.get(sent.giftId())));
            }
        }
        return list;
    }

    private static JsonObject giftInfo(Gift gift) {
        JsonObject info = new JsonObject();
        info.addProperty("giftId", gift.giftId());
        info.addProperty("giftName", gift.giftName());
        info.addProperty("giftType", gift.giftType());
        info.addProperty("goldPrice", gift.goldPrice());
        info.addProperty("giftUrl", "");
        return info;
    }

    public synchronized List<SentGift> sentGifts() {
        return new ArrayList<>(sentGifts);
    }

    public synchronized void setRoomPusher(RoomPusher pusher) {
        roomPusher = pusher;
    }

    /**
     * uid sends giftNum of giftId to each target (in room, or null): the price is taken from its gold and the
     * room gets a gift message (first 3, or 12 for several). Answers the GiftReceiveInfo JSON, or null when
     * the gift is unknown; CODE_NEED_CHARGE in an ApiError when the gold is short.
     */
    public synchronized JsonObject sendGift(long uid, Room room, List<Long> targets, int giftId, int giftNum) {
        Gift gift = gifts.get(giftId);
        if (gift == null || giftNum <= 0 || targets.isEmpty()) {
            return null;
        }
        Account account = accounts.get(uid);
        Map<Integer, Integer> backpack = backpack(uid);
        int held = backpack.getOrDefault(giftId, 0);
        boolean fromBackpack = held >= giftNum * targets.size();
        int gold = fromBackpack ? 0 : gift.goldPrice() * giftNum * targets.size();
        if (account.goldNum < gold) {
            throw new BackendStandIn.ApiError(CODE_NEED_CHARGE, "Not enough coins");
        }
        account.goldNum -= gold;
        if (fromBackpack) {
            backpack.put(giftId, held - giftNum * targets.size());
        }
        for (long target : targets) {
            sentGifts.add(new SentGift(room == null ? 0 : room.roomId, uid, target, giftId, giftNum, gift.goldPrice() * giftNum));
        }
        pkGift(room, uid, targets, gift.goldPrice() * giftNum);
        JsonObject info = giftInfo(gift);
        info.addProperty("uid", uid);
        JsonObject profile = profiles.get(uid);
        info.addProperty("nick", profile != null && profile.has("nick") ? profile.get("nick").getAsString() : "");
        info.addProperty("targetUid", targets.get(0));
        JsonObject targetProfile = profiles.get(targets.get(0));
        info.addProperty("targetNick", targetProfile != null && targetProfile.has("nick") ? targetProfile.get("nick").getAsString() : "");
        JsonArray uids = new JsonArray();
        targets.forEach(uids::add);
        info.add("targetUids", uids);
        info.addProperty("giftNum", giftNum);
        info.addProperty("useGiftPurseGold", gold);
        info.addProperty("userGiftPurseNum", backpack.getOrDefault(giftId, 0));
        if (room != null) {
            info.addProperty("roomId", room.roomId);
            info.addProperty("roomType", room.type);
            JsonObject custom = new JsonObject();
            custom.addProperty("first", targets.size() == 1 ? 3 : 12);
            custom.addProperty("second", targets.size() == 1 ? 3 : 12);
            custom.add("data", info);
            JsonObject message = new JsonObject();
            message.addProperty("room_id", String.valueOf(room.roomId));
            message.add("member", roomMember(room, uid));
            message.addProperty("custom", custom.toString());
            room.messages.add(message);
            if (roomPusher != null) {
                roomPusher.push(room, "sendMessageReport", message);
                pushLuckyWin(room, account, gift, giftNum * targets.size());
            }
            giftSeatCharm(room, targets, (long) gift.goldPrice() * giftNum);
        }
        return info;
    }

    /** GiftRankInfoV2 of the room: its senders by the gold they gave, most first. */
    public synchronized JsonObject giftRank(long roomId) {
        Map<Long, Long> sums = new LinkedHashMap<>();
        sentGifts.stream().filter(g -> g.roomId() == roomId).forEach(g -> sums.merge(g.uid(), (long) g.gold(), Long::sum));
        JsonArray list = new JsonArray();
        sums.entrySet().stream().sorted(Map.Entry.<Long, Long>comparingByValue().reversed()).forEach(e -> {
            JsonObject item = new JsonObject();
            item.addProperty("ctrbUid", e.getKey());
            JsonObject profile = profiles.get(e.getKey());
            item.addProperty("nick", profile != null && profile.has("nick") ? profile.get("nick").getAsString() : "");
            item.addProperty("sumGold", e.getValue());
            list.add(item);
        });
        JsonObject rank = new JsonObject();
        rank.add("rankList", list);
        rank.addProperty("gmt", "GMT+0");
        return rank;
    }

    // Room games (red packets, lucky bags, game ranking): the bags sent in rooms and their grabs, and the coins
    // won in games.

    public void pushToRoom(Room room, String route, JsonObject data) {
        roomPusher.push(room, route, data);
    }

    /** A lucky bag: totalGold in bagNum shares (the last takes the rest), each grab kept by uid. */
    public static final class LuckyBag {
        public final long id;
        public final long roomId;
        public final long uid;
        public final String bagType;
        public final long totalGold;
        public final int bagNum;
        public final Map<Long, Long> grabs = new LinkedHashMap<>();
        public final Map<Long, Long> grabTimes = new LinkedHashMap<>();

        LuckyBag(long id, long roomId, long uid, String bagType, long totalGold, int bagNum) {
            this.id = id;
            this.roomId = roomId;
            this.uid = uid;
            this.bagType = bagType;
            this.totalGold = totalGold;
            this.bagNum = bagNum;
        }
    }

    private final List<LuckyBag> luckyBags = new ArrayList<>();
    private long nextLuckyBagId = 501;

    /** uid sends a bag in the room, paid from their coins; null when the balance is short. */
    public synchronized LuckyBag sendLuckyBag(long uid, Room room, String bagType, long totalGold, int bagNum) {
        Account account = accounts.get(uid);
        if (account.goldNum < totalGold) {
            return null;
        }
        account.goldNum -= totalGold;
        LuckyBag bag = new LuckyBag(nextLuckyBagId++, room.roomId, uid, bagType, totalGold, bagNum);
        luckyBags.add(bag);
        return bag;
    }

    public synchronized LuckyBag luckyBag(long id) {
        return luckyBags.stream().filter(b -> b.id == id).findFirst().orElse(null);
    }

    /** The room's newest bag with shares left, or null. */
    public synchronized LuckyBag openLuckyBag(long roomId) {
        for (int i = luckyBags.size() - 1; i >= 0; i--) {
            LuckyBag bag = luckyBags.get(i);
            if (bag.roomId == roomId && bag.grabs.size() < bag.bagNum) {
                return bag;
            }
        }
        return null;
    }

    /** uid takes the bag's next share into their coins: the share, or -1 when taken before or none is left. */
    public synchronized long grabLuckyBag(LuckyBag bag, long uid) {
        if (bag.grabs.containsKey(uid) || bag.grabs.size() >= bag.bagNum) {
            return -1;
        }
        long share = bag.totalGold / bag.bagNum;
        if (bag.grabs.size() == bag.bagNum - 1) {
            share = bag.totalGold - share * (bag.bagNum - 1);
        }
        bag.grabs.put(uid, share);
        bag.grabTimes.put(uid, System.currentTimeMillis());
        accounts.get(uid).goldNum += share;
        return share;
    }

    /** Coins a user won in a room game of gameType (4 roulette, 5 crazy draw, ...) at time. */
    public record GameWin(long uid, int gameType, long gold, long time) {
    }

    private final List<GameWin> gameWins = new ArrayList<>();

    public synchronized void recordGameWin(GameWin win) {
        gameWins.add(win);
    }

    public synchronized List<GameWin> gameWins() {
        return new ArrayList<>(gameWins);
    }

    // ---- PK battles in a room (PkRoutes) ----

    /** A room's running camp PK: type 1 lasts value minutes, type 2 runs to value coins; gift totals by campType (1 red, 2 blue). */
    public static final class Pk {
        public final long hostUid;
        public final int type;
        public final int value;
        public final long startMillis = System.currentTimeMillis();
        public final double[] camps = new double[3];
        /** By camp: the gift value each seated member received, and each supporter gave. */
        final List<Map<Long, Double>> members = List.of(new HashMap<>(), new LinkedHashMap<>(), new LinkedHashMap<>());
        final List<Map<Long, Double>> supporters = List.of(new HashMap<>(), new LinkedHashMap<>(), new LinkedHashMap<>());

        Pk(long hostUid, int type, int value) {
            this.hostUid = hostUid;
            this.type = type;
            this.value = value;
        }
    }

    private final Map<Long, Pk> pks = new HashMap<>();

    public synchronized Pk pkOf(Room room) {
        return pks.get(room.roomId);
    }

    /** Starts hostUid's PK in the room; null while one runs. */
    public synchronized Pk startPk(Room room, long hostUid, int type, int value) {
        if (pks.containsKey(room.roomId)) {
            return null;
        }
        Pk pk = new Pk(hostUid, type, value);
        pks.put(room.roomId, pk);
        return pk;
    }

    /** Adds a gift's value to a camp of the room's running PK. */
    public synchronized void addPkValue(Room room, int campType, double value) {
        Pk pk = pks.get(room.roomId);
        if (pk != null) {
            pk.camps[campType] += value;
        }
    }

    /** Ends the room's PK, kept in its records: its AudioPkModel with the winning camp (0: a draw), or null when none runs. */
    public synchronized JsonObject closePk(Room room) {
        Pk pk = pks.remove(room.roomId);
        if (pk == null) {
            return null;
        }
        JsonObject model = pkModel(pk);
        int winCamp = pk.camps[1] == pk.camps[2] ? 0 : pk.camps[1] > pk.camps[2] ? 1 : 2;
        model.addProperty("winCamp", winCamp);
        model.addProperty("publicity", true);
        model.addProperty("reward", false);
        JsonObject record = new JsonObject();
        JsonObject host = profiles.getOrDefault(pk.hostUid, new JsonObject());
        record.addProperty("pkHostAvatar", host.has("avatar") ? host.get("avatar").getAsString() : "");
        record.addProperty("pkStartTime", pk.startMillis);
        record.addProperty("pkEndTime", System.currentTimeMillis());
        record.addProperty("pkResultType", winCamp == 0 ? 1 : 2);
        record.addProperty("isRewarded", false);
        record.addProperty("isTimeType", pk.type == 1);
        record.addProperty("pkValue", pk.value);
        record.addProperty("pkCamp1Score", pk.camps[1]);
        record.addProperty("pkCamp2Score", pk.camps[2]);
        record.addProperty("isWinCampRed", winCamp != 2);
        record.addProperty("isWinCampBlue", winCamp != 1);
        pkRecords.computeIfAbsent(room.roomId, id -> new ArrayList<>()).add(0, record);
        return model;
    }

    private final Map<Long, List<JsonObject>> pkRecords = new HashMap<>();

    /** PkRecordModel JSON of the room's finished PKs, newest first, page pageNo (from 1) of pageSize. */
    public synchronized JsonArray pkRecords(Room room, int pageNo, int pageSize) {
        List<JsonObject> all = pkRecords.getOrDefault(room.roomId, List.of());
        JsonArray page = new JsonArray();
        all.stream().skip((long) Math.max(0, pageNo - 1) * pageSize).limit(pageSize).forEach(page::add);
        return page;
    }

    /** Tells every open room that the room's PK started: a server-wide PK tip (custom first 60) leading to the room. */
    public void announcePk(Room room) {
        JsonObject owner = profiles.getOrDefault(room.uid, new JsonObject());
        JsonObject text = new JsonObject();
        text.addProperty("string", (owner.has("nick") ? owner.get("nick").getAsString() : "") + " started a PK in " + room.title);
        text.addProperty("color", "#FFFFFF");
        JsonArray texts = new JsonArray();
        texts.add(text);
        JsonObject tip = new JsonObject();
        tip.addProperty("account", String.valueOf(room.uid));
        tip.addProperty("isPk", true);
        tip.addProperty("roomUid", room.uid);
        tip.add("fullService", texts);
        JsonObject custom = new JsonObject();
        custom.addProperty("first", 60);
        custom.addProperty("second", 60);
        custom.add("data", tip);
        List<Room> rooms;
        synchronized (this) {
            rooms = new ArrayList<>(roomsByOwner.values());
        }
        for (Room open : rooms) {
            JsonObject message = new JsonObject();
            message.addProperty("room_id", String.valueOf(open.roomId));
            message.addProperty("custom", custom.toString());
            roomPusher.push(open, "sendMessageReport", message);
        }
    }

    /** AudioPkModel JSON of a PK: the host, both camps' totals, the seconds left of a timed PK. */
    public synchronized JsonObject pkModel(Pk pk) {
        JsonObject model = new JsonObject();
        JsonObject host = new JsonObject();
        host.addProperty("uid", pk.hostUid);
        model.add("pkHost", host);
        JsonArray camps = new JsonArray();
        for (int campType = 1; campType <= 2; campType++) {
            JsonObject camp = new JsonObject();
            camp.addProperty("campType", campType);
            camp.addProperty("sendTol", pk.camps[campType]);
            camp.add("pkUserList", pkUsers(pk.members.get(campType)));
            camp.add("supportList", pkUsers(pk.supporters.get(campType)));
            camps.add(camp);
        }
        model.add("campDetail", camps);
        long elapsed = (System.currentTimeMillis() - pk.startMillis) / 1000;
        model.addProperty("countdown", pk.type == 1 ? Math.max(1, pk.value * 60L - elapsed) : 0);
        return model;
    }

    /** The camp of a seat key during a PK: keys 1-4 red (1), 5-8 blue (2), other seats none (0). */
    public static int pkCamp(int key) {
        return key >= 1 && key <= 4 ? 1 : key >= 5 && key <= 8 ? 2 : 0;
    }

    /** Gifts of value each from uid during the room's PK count for the camps of the seated targets; pushed as 10012, and a coin PK whose camp reaches its target ends (10016). */
    private void pkGift(Room room, long uid, List<Long> targets, double value) {
        Pk pk = room == null ? null : pks.get(room.roomId);
        boolean counted = false;
        for (Map.Entry<Integer, Long> seat : pk == null ? List.<Map.Entry<Integer, Long>>of() : room.seats.entrySet()) {
            int camp = pkCamp(seat.getKey());
            if (camp != 0 && targets.contains(seat.getValue())) {
                pk.camps[camp] += value;
                pk.members.get(camp).merge(seat.getValue(), value, Double::sum);
                pk.supporters.get(camp).merge(uid, value, Double::sum);
                counted = true;
            }
        }
        if (counted) {
            pushPk(room, 10012, pkModel(pk));
            if (pk.type == 2 && Math.max(pk.camps[1], pk.camps[2]) >= pk.value) {
                pushPk(room, 10016, closePk(room));
            }
        }
    }

    /** ContributionRankModel JSON of the room's running PK: each camp's members by the gift value they received. */
    public synchronized JsonArray pkContributions(Room room) {
        Pk pk = pks.get(room.roomId);
        JsonArray camps = new JsonArray();
        for (int campType = 1; pk != null && campType <= 2; campType++) {
            JsonObject camp = new JsonObject();
            camp.addProperty("campType", campType);
            camp.add("pkUserList", pkUsers(pk.members.get(campType)));
            camps.add(camp);
        }
        return camps;
    }

    /** CampSupportersModel JSON of a camp's supporters in the room's running PK by the value they gave, page pageNo (from 1) of pageSize. */
    public synchronized JsonArray pkSupporters(Room room, int campType, int pageNo, int pageSize) {
        Pk pk = pks.get(room.roomId);
        JsonArray page = new JsonArray();
        JsonArray all = pk == null || campType < 1 || campType > 2 ? new JsonArray() : pkUsers(pk.supporters.get(campType));
        for (int i = Math.max(0, pageNo - 1) * pageSize; i < Math.min(all.size(), Math.max(1, pageNo) * pageSize); i++) {
            JsonObject user = all.get(i).getAsJsonObject();
            JsonObject profile = profiles.getOrDefault(user.get("uid").getAsLong(), new JsonObject());
            user.addProperty("rank", i + 1);
            user.addProperty("gender", profile.has("gender") ? profile.get("gender").getAsInt() : 0);
            for (String text : new String[]{"vipIcon", "vipMedal", "vipName"}) {
                user.addProperty(text, "");
            }
            page.add(user);
        }
        return page;
    }

    /** PkUserInfo JSON of a camp's users by score, most first. */
    private JsonArray pkUsers(Map<Long, Double> scores) {
        JsonArray users = new JsonArray();
        scores.entrySet().stream().sorted(Map.Entry.<Long, Double>comparingByValue().reversed()).forEach(e -> {
            JsonObject user = new JsonObject();
            JsonObject profile = profiles.getOrDefault(e.getKey(), new JsonObject());
            user.addProperty("uid", e.getKey());
            user.addProperty("nick", profile.has("nick") ? profile.get("nick").getAsString() : "");
            user.addProperty("avatar", profile.has("avatar") ? profile.get("avatar").getAsString() : "");
            user.addProperty("score", e.getValue());
            users.add(user);
        });
        return users;
    }

    /** Pushes a PK room message (custom first 10014 start, 10012 scores, 10016 end) with model to the room's members. */
    public void pushPk(Room room, int first, JsonObject model) {
        JsonObject custom = new JsonObject();
        custom.addProperty("first", first);
        custom.addProperty("second", first);
        custom.add("data", model);
        JsonObject message = new JsonObject();
        message.addProperty("room_id", String.valueOf(room.roomId));
        message.addProperty("custom", custom.toString());
        roomPusher.push(room, "sendMessageReport", message);
    }

    // Lucky pulls (/user/giftPurse/v4/*): the gold one pull costs, the prize table pulls go round, each user's wins.
    public record LuckyPrize(int giftId, String giftName, int goldPrice, String picUrl) {
    }

    private int luckyPullPrice;
    private final List<LuckyPrize> luckyPrizes = new ArrayList<>();
    private int luckyPrizeCursor;
    private final Map<Long, JsonArray> luckyRecords = new HashMap<>();

    public synchronized void setLuckyPulls(int pullPrice, List<LuckyPrize> prizes) {
        luckyPullPrice = pullPrice;
        luckyPrizes.clear();
        luckyPrizes.addAll(prizes);
    }

    public synchronized List<LuckyPrize> luckyPrizes() {
        return new ArrayList<>(luckyPrizes);
    }

    /** Takes pulls times the pull price off the user's gold and gives the next prizes of the table; null when the gold is too low. */
    public synchronized Map<LuckyPrize, Integer> luckyDraw(long uid, int pulls) {
        Account account = accounts.get(uid);
        if (luckyPrizes.isEmpty() || (double) luckyPullPrice * pulls > account.goldNum) {
            return null;
        }
        account.goldNum -= (double) luckyPullPrice * pulls;
        Map<LuckyPrize, Integer> won = new LinkedHashMap<>();
        for (int i = 0; i < pulls; i++) {
            won.merge(luckyPrizes.get(luckyPrizeCursor++ % luckyPrizes.size()), 1, Integer::sum);
        }
        JsonArray records = luckyRecords.computeIfAbsent(uid, id -> new JsonArray());
        won.forEach((prize, num) -> {
            JsonObject record = new JsonObject();
            record.addProperty("giftId", prize.giftId());
            record.addProperty("giftName", prize.giftName());
            record.addProperty("picUrl", prize.picUrl());
            record.addProperty("giftNum", num);
            record.addProperty("goldCost", luckyPullPrice * num);
            record.addProperty("createTime", System.currentTimeMillis());
            records.add(record);
        });
        return won;
    }

    public synchronized JsonArray luckyRecords(long uid) {
        return luckyRecords.getOrDefault(uid, new JsonArray()).deepCopy();
    }

    // ---- room settings (area: room moderation and settings): fields the owner or an admin saved ----

    private final Map<Long, JsonObject> roomSettings = new HashMap<>();
    private final Map<Long, Set<Long>> roomBlackList = new HashMap<>();

    /** The notice and description saved for the room. */
    public synchronized JsonObject roomSettings(Room room) {
        return roomSettings.computeIfAbsent(room.roomId, id -> new JsonObject());
    }

    /** A null or empty title and a null password stay as they are; an empty password opens the room. */
    public synchronized void updateRoom(Room room, String title, String roomPwd) {
        if (title != null && !title.isEmpty()) {
            room.title = title;
        }
        if (roomPwd != null) {
            room.roomPwd = roomPwd;
        }
    }

    public synchronized Set<Long> roomBlackList(Room room) {
        return roomBlackList.computeIfAbsent(room.roomId, id -> new LinkedHashSet<>());
    }

    public synchronized void markBlackList(Room room, long uid, boolean black) {
        if (black) {
            roomBlackList(room).add(uid);
        } else {
            roomBlackList(room).remove(uid);
        }
    }

    // ---- withdraw SMS check, monthly bonus, guardians, daily check-in (IncomeRoutes, UserListRoutes, CheckInRoutes) ----

    /** A bonus the user earned from a user they invited (goldNum coins), at a time (epoch millis). */
    public record Bonus(long uid, long fromUid, long goldNum, long time) {
    }

    private final List<Bonus> bonuses = new ArrayList<>();
    private final Set<Long> withdrawVerified = new LinkedHashSet<>();

    public synchronized void addBonus(Bonus bonus) {
        bonuses.add(bonus);
    }

    /** The user's bonuses, newest first. */
    public synchronized List<Bonus> bonuses(long uid) {
        List<Bonus> list = new ArrayList<>(bonuses.stream().filter(b -> b.uid() == uid).toList());
        list.sort((a, b) -> Long.compare(b.time(), a.time()));
        return list;
    }

    /** The phone of the user's profile, else of the account, or null. */
    public synchronized String phoneOf(long uid) {
        JsonObject profile = profiles.get(uid);
        if (profile != null && profile.has("phone") && !profile.get("phone").getAsString().isEmpty()) {
            return profile.get("phone").getAsString();
        }
        Account account = account(uid);
        return account == null ? null : account.phone;
    }

    public synchronized void markWithdrawVerified(long uid) {
        withdrawVerified.add(uid);
    }

    public synchronized boolean withdrawVerified(long uid) {
        return withdrawVerified.contains(uid);
    }

    /** One day of the daily check-in (/silvercoin/getMissionInfo): the silver coins it gives and the gift's name. */
    public record SignMission(int silvercoinNum, String giftName) {
    }

    private final List<SignMission> signMissions = new ArrayList<>();
    /** uid -> {days signed in a row, last day signed (epoch day), silver coins}. */
    private final Map<Long, long[]> checkIns = new HashMap<>();

    public synchronized void addSignMission(SignMission mission) {
        signMissions.add(mission);
    }

    public synchronized List<SignMission> signMissions() {
        return new ArrayList<>(signMissions);
    }

    /** Days signed in a row up to today or yesterday (0 once a day was missed or the row is complete). */
    public synchronized int signDay(long uid) {
        long[] checkIn = checkIns.getOrDefault(uid, new long[]{0, Long.MIN_VALUE, 0});
        long today = LocalDate.now().toEpochDay();
        if (checkIn[1] == today) {
            return (int) checkIn[0];
        }
        return checkIn[1] == today - 1 && checkIn[0] < signMissions.size() ? (int) checkIn[0] : 0;
    }

    public synchronized boolean signedToday(long uid) {
        return checkIns.containsKey(uid) && checkIns.get(uid)[1] == LocalDate.now().toEpochDay();
    }

    /** Signs today as day missionId of the row; the mission given, or null when that isn't today's day. */
    public synchronized SignMission signToday(long uid, int missionId) {
        int day = signDay(uid) + 1;
        if (signedToday(uid) || missionId != day || day > signMissions.size()) {
            return null;
        }
        long[] checkIn = checkIns.computeIfAbsent(uid, id -> new long[3]);
        SignMission mission = signMissions.get(day - 1);
        checkIn[0] = day;
        checkIn[1] = LocalDate.now().toEpochDay();
        checkIn[2] += mission.silvercoinNum();
        return mission;
    }

    public synchronized long silverCoins(long uid) {
        return checkIns.containsKey(uid) ? checkIns.get(uid)[2] : 0;
    }

    // ---- mic seats, mic queue and invitations (area: voice room seats) ----

    private final Map<Long, Map<Integer, JsonObject>> micInfos = new HashMap<>();
    private final Map<Long, List<Long>> micQueues = new HashMap<>();
    private final Map<Long, Map<Long, Integer>> micInvites = new HashMap<>();
    private final Map<Long, Integer> upMicTypes = new HashMap<>();
    private final Set<Long> charmOn = new java.util.HashSet<>();

    /** RoomMicInfo of the seat: its position, posState (1 locked) and micState (1 muted). */
    public synchronized JsonObject micInfo(Room room, int key) {
        return micInfos.computeIfAbsent(room.roomId, id -> new HashMap<>()).computeIfAbsent(key, k -> {
            JsonObject info = new JsonObject();
            info.addProperty("position", k);
            info.addProperty("posState", 0);
            info.addProperty("micState", 0);
            return info;
        });
    }

    /** The members waiting in the room's mic queue, in order. */
    public synchronized List<Long> micQueue(Room room) {
        return micQueues.computeIfAbsent(room.roomId, id -> new ArrayList<>());
    }

    /** Invited uid to the seat key they were invited to. */
    public synchronized Map<Long, Integer> micInvites(Room room) {
        return micInvites.computeIfAbsent(room.roomId, id -> new HashMap<>());
    }

    /** 1: members go up on a tap (free seats); else they queue for a seat. */
    public synchronized void setUpMicType(Room room, int upMicType) {
        upMicTypes.put(room.roomId, upMicType);
    }

    public synchronized int upMicType(Room room) {
        return upMicTypes.getOrDefault(room.roomId, 0);
    }

    public synchronized boolean charmOn(Room room) {
        return charmOn.contains(room.roomId);
    }

    public synchronized void setCharmOn(Room room, boolean on) {
        if (on) {
            charmOn.add(room.roomId);
        } else {
            charmOn.remove(room.roomId);
        }
    }

    /** Pushes an invitation onto a seat to the invited member (RoomRoutes). */
    public interface MicInvite {
        void invite(Room room, long inviter, long target, int key);
    }

    private MicInvite micInvite;

    synchronized void onMicInvite(MicInvite hook) {
        micInvite = hook;
    }

    /** inviter invites target onto seat key: kept, and pushed to target. */
    public void inviteToMic(Room room, long inviter, long target, int key) {
        micInvites(room).put(target, key);
        micInvite.invite(room, inviter, target, key);
    }

    /** The key of the seat uid holds, or null. */
    public synchronized Integer seatKeyOf(Room room, long uid) {
        for (Map.Entry<Integer, Long> seat : room.seats.entrySet()) {
            if (seat.getValue() == uid) {
                return seat.getKey();
            }
        }
        return null;
    }

    /** The owner or an admin of the room. */
    public synchronized boolean mayManageSeats(Room room, long uid) {
        return uid == room.uid || roomAdmins(room).contains(uid);
    }

    // ---- voice room (kicked users, finish screens, photo posting) ----

    private int kickWaiting;

    /** Seconds a kicked user may not enter the room again (kickWaiting of /version/get); 0 allows it at once. */
    public synchronized int kickWaiting() {
        return kickWaiting;
    }

    public synchronized void setKickWaiting(int seconds) {
        kickWaiting = seconds;
    }

    private final Map<Long, Room> closedRooms = new HashMap<>();

    /** Closes the owner's room: it leaves the open rooms, and entering it answers ROOM_CLOSED. */
    public synchronized void closeRoom(Room room) {
        roomsByOwner.remove(room.uid, room);
        closedRooms.put(room.roomId, room);
    }

    /** Sets the user's experience level (UserInfo experLevel), which gates posting photos in rooms. */
    public synchronized void setLevel(long uid, int experLevel) {
        profiles.get(uid).addProperty("experLevel", experLevel);
    }

    /** The open or closed room with the id, or null. */
    public synchronized Room endedRoom(long roomId) {
        Room open = roomById(roomId);
        return open != null ? open : closedRooms.get(roomId);
    }

    // ---- room profile card (room user card, moderation, in-room chat): the room level and owner ----

    private final Map<Long, Integer> roomLevels = new HashMap<>();

    public synchronized int roomLevel(Room room) {
        return roomLevels.getOrDefault(room.roomId, 0);
    }

    public synchronized void setRoomLevel(Room room, int level) {
        roomLevels.put(room.roomId, level);
    }

    /** RoomUser JSON of the room's owner, from the owner's profile; the country is the room's. */
    public synchronized JsonObject roomUser(Room room) {
        JsonObject profile = profile(room.uid, 0);
        JsonObject user = new JsonObject();
        user.addProperty("nick", "");
        for (String field : new String[]{"uid", "avatar", "nick", "fansNum", "vipId", "charmLevel", "prettyErbanNoLevel"}) {
            if (profile.has(field)) {
                user.add(field, profile.get(field));
            }
        }
        user.addProperty("hasPrettyErbanNo", false);
        user.addProperty("countryShort", room.countryShort);
        return user;
    }

    // ---- gifts: backpacks, lucky gift wins and the gift cards of one-to-one chats ----

    /** Gift type of the lucky gifts. */
    public static final int LUCKY_GIFT_TYPE = 10;
    /** Code the app reads as "reply with a voice message before claiming". */
    public static final int CODE_NEED_VOICE_REPLY = 12002;

    /** A gift card sent in a chat: uuid, sender, receiver, gift and count; claimed once. */
    public static final class GiftCard {
        public final long uuid;
        public final long fromUid;
        public final long toUid;
        public final int giftId;
        public final int giftNum;
        public boolean claimed;

        GiftCard(long uuid, long fromUid, long toUid, int giftId, int giftNum) {
            this.uuid = uuid;
            this.fromUid = fromUid;
            this.toUid = toUid;
            this.giftId = giftId;
            this.giftNum = giftNum;
        }
    }

    private final Map<Long, Map<Integer, Integer>> backpacks = new HashMap<>();
    private final List<Double> luckyProportions = new ArrayList<>();
    private int luckyProportionCursor;
    private final Map<Long, GiftCard> giftCards = new LinkedHashMap<>();
    private final Set<String> voiceReplies = new LinkedHashSet<>();

    /** Gift id to count held by uid (live map). */
    public synchronized Map<Integer, Integer> backpack(long uid) {
        return backpacks.computeIfAbsent(uid, id -> new LinkedHashMap<>());
    }

    public synchronized void addToBackpack(long uid, int giftId, int num) {
        backpack(uid).merge(giftId, num, Integer::sum);
    }

    /** GiftInfo JSON of the gifts uid holds, each with its count (userGiftPurseNum). */
    public synchronized JsonArray backpackList(long uid) {
        JsonArray list = new JsonArray();
        backpack(uid).forEach((giftId, num) -> {
            if (num > 0 && gifts.containsKey(giftId)) {
                JsonObject info = giftInfo(gifts.get(giftId));
                info.addProperty("userGiftPurseNum", num);
                list.add(info);
            }
        });
        return list;
    }

    /** The catalogue with uid's backpack counts (userGiftPurseNum); uid 0: no counts. */
    public synchronized JsonArray giftListFor(long uid) {
        JsonArray list = giftList(0);
        list.forEach(e -> e.getAsJsonObject().addProperty("userGiftPurseNum",
                backpack(uid).getOrDefault(e.getAsJsonObject().get("giftId").getAsInt(), 0)));
        return list;
    }

    /** The multiples lucky gifts win, one per lucky send, in turn (0: no win). */
    public synchronized void setLuckyProportions(Double... proportions) {
        luckyProportions.clear();
        luckyProportions.addAll(List.of(proportions));
        luckyProportionCursor = 0;
    }

    /** A lucky gift sent in a room wins its value times the next multiple: the gold goes to the sender, the room gets event 115. */
    private void pushLuckyWin(Room room, Account sender, Gift gift, int num) {
        if (gift.giftType() != LUCKY_GIFT_TYPE || luckyProportions.isEmpty()) {
            return;
        }
        double proportion = luckyProportions.get(luckyProportionCursor++ % luckyProportions.size());
        if (proportion <= 0) {
            return;
        }
        double won = gift.goldPrice() * num * proportion;
        sender.goldNum += won;
        JsonObject profile = profiles.get(sender.uid);
        JsonObject win = new JsonObject();
        win.addProperty("uid", String.valueOf(sender.uid));
        win.addProperty("nick", profile != null && profile.has("nick") ? profile.get("nick").getAsString() : "");
        win.addProperty("avatar", profile != null && profile.has("avatar") ? profile.get("avatar").getAsString() : "");
        win.addProperty("giftName", gift.giftName());
        win.addProperty("outputGold", won);
        win.addProperty("proportion", proportion);
        win.addProperty("roomUid", room.uid);
        win.addProperty("roomType", room.type);
        JsonObject custom = new JsonObject();
        custom.addProperty("first", 115);
        custom.addProperty("second", 1);
        custom.add("data", win);
        JsonObject message = new JsonObject();
        message.addProperty("room_id", String.valueOf(room.roomId));
        message.addProperty("custom", custom.toString());
        roomPusher.push(room, "sendMessageReport", message);
    }

    /**
     * uid sends giftNum of giftId from its backpack to targetUid as a card the receiver claims. Answers the
     * GiftReceiveInfo JSON with the card's sendUuid, or null when the gift is unknown. When the backpack holds too
     * few, the gift is paid in gold as sendGift does (the gift of a profile, UserRepository.sendGift).
     */
    public synchronized JsonObject sendGiftCard(long uid, long targetUid, int giftId, int giftNum) {
        Gift gift = gifts.get(giftId);
        if (gift == null || giftNum <= 0) {
            return null;
        }
        int held = backpack(uid).getOrDefault(giftId, 0);
        if (held < giftNum) {
            return sendGift(uid, null, List.of(targetUid), giftId, giftNum);
        }
        backpack(uid).put(giftId, held - giftNum);
        GiftCard card = new GiftCard(giftCards.size() + 1001L, uid, targetUid, giftId, giftNum);
        giftCards.put(card.uuid, card);
        JsonObject info = giftInfo(gift);
        info.addProperty("uid", uid);
        info.addProperty("targetUid", targetUid);
        info.addProperty("giftNum", giftNum);
        info.addProperty("sendUuid", String.valueOf(card.uuid));
        info.addProperty("userGiftPurseNum", held - giftNum);
        return info;
    }

    public synchronized GiftCard giftCard(long uuid) {
        return giftCards.get(uuid);
    }

    /** uid sent fromUid the voice reply a claim of fromUid's cards needs. */
    public synchronized void recordVoiceReply(long uid, long fromUid) {
        voiceReplies.add(uid + ">" + fromUid);
    }

    /**
     * uid claims the card uuid that fromUid sent it: the gifts go to uid's backpack. CODE_NEED_VOICE_REPLY until
     * uid has replied to fromUid by voice; CODE_NOT_FOUND for no such unclaimed card.
     */
    public synchronized GiftCard claimGiftCard(long uid, long fromUid, long uuid) {
        GiftCard card = giftCards.get(uuid);
        if (card == null || card.claimed || card.toUid != uid || card.fromUid != fromUid) {
            throw new BackendStandIn.ApiError(CODE_NOT_FOUND, "No such gift");
        }
        if (!voiceReplies.contains(uid + ">" + fromUid)) {
            throw new BackendStandIn.ApiError(CODE_NEED_VOICE_REPLY, "Reply with a voice message to claim the gift");
        }
        card.claimed = true;
        addToBackpack(uid, card.giftId, card.giftNum);
        return card;
    }

    // ---- faces on mic (FaceRoutes): the room faces the client configuration offers ----

    /** A room face of two animation frames; a noble one is for users of level 10 and up. */
    public record Face(int id, String cnName, boolean noble) {
    }

    private final List<Face> faces = new ArrayList<>();

    public synchronized void addFace(Face face) {
        faces.add(face);
    }

    public synchronized List<Face> faces() {
        return new ArrayList<>(faces);
    }

    /** InitInfo.faceJson: the face configuration (version, the frames' zip on host, FaceInfo list), or null without faces. */
    public synchronized JsonObject faceJson(String host) {
        if (faces.isEmpty()) {
            return null;
        }
        JsonArray list = new JsonArray();
        for (Face face : faces) {
            JsonObject info = new JsonObject();
            info.addProperty("id", face.id());
            info.addProperty("cnName", face.cnName());
            info.addProperty("nobleId", face.noble() ? 1 : 0);
            info.addProperty("nobleFace", face.noble());
            info.addProperty("animEndPos", 1);
            info.addProperty("animDuration", 400);
            info.addProperty("animRepeatCount", 1);
            list.add(info);
        }
        JsonObject config = new JsonObject();
        config.addProperty("version", faces.size());
        config.addProperty("zipUrl", host + "/face/faces.zip");
        config.add("faces", list);
        JsonObject faceJson = new JsonObject();
        faceJson.addProperty("json", config.toString());
        return faceJson;
    }

    // ---- room game panel (GamePanelRoutes): the games the panel offers ----

    /** A game of the panel, played in the page at path on the stand-in's host. */
    public record PanelGame(String gameName, String path) {
    }

    private final List<PanelGame> panelGames = new ArrayList<>();

    public synchronized void addPanelGame(PanelGame game) {
        panelGames.add(game);
    }

    /** GameModel JSON of the panel's games, their pages and icons on host. */
    public synchronized JsonArray panelGames(String host) {
        JsonArray list = new JsonArray();
        for (PanelGame game : panelGames) {
            JsonObject model = new JsonObject();
            model.addProperty("gameName", game.gameName());
            model.addProperty("gameIcon", host + game.path() + ".png");
            model.addProperty("gameUrl", host + game.path());
            list.add(model);
        }
        return list;
    }

    // ---- room themes and room games (area: room themes, turntable, egg) ----

    /** A room theme bought by uid: days left, status (1: in use) as /room/bg/delete last set it. */
    public static final class RoomTheme {
        public final long id;
        public final long uid;
        public final String name;
        public final String picUrl;
        public int days;
        public int status;

        RoomTheme(long id, long uid, String name, String picUrl, int days) {
            this.id = id;
            this.uid = uid;
            this.name = name;
            this.picUrl = picUrl;
            this.days = days;
        }
    }

    private final List<RoomTheme> roomThemes = new ArrayList<>();

    public synchronized RoomTheme addRoomTheme(long uid, String name, String picUrl, int days) {
        RoomTheme theme = new RoomTheme(roomThemes.size() + 1, uid, name, picUrl, days);
        roomThemes.add(theme);
        return theme;
    }

    public synchronized List<RoomTheme> roomThemes(long uid) {
        return roomThemes.stream().filter(theme -> theme.uid == uid).collect(java.util.stream.Collectors.toList());
    }

    /** The price of days in gold from the client configuration's roomBgConf ({"days": price}); -1 when it offers no such days. */
    public synchronized int roomThemePrice(int days) {
        String conf = clientConfig.get("roomBgConf").getAsString();
        JsonObject prices = conf.isEmpty() ? new JsonObject() : com.google.gson.JsonParser.parseString(conf).getAsJsonObject();
        return prices.has(String.valueOf(days)) ? prices.get(String.valueOf(days)).getAsInt() : -1;
    }

    /** Takes price off uid's gold; false when the gold is too low. */
    public synchronized boolean payGold(long uid, int price) {
        Account account = accounts.get(uid);
        if (account.goldNum < price) {
            return false;
        }
        account.goldNum -= price;
        return true;
    }

    /** A room's open turntable: who opened it, the gold each player pays, the players it takes and those in. */
    public static final class Turntable {
        public final long initiatorUid;
        public final int gold;
        public final int totalPeople;
        public final boolean sign;
        public final List<Long> participants = new ArrayList<>();

        Turntable(long initiatorUid, int gold, int totalPeople, boolean sign) {
            this.initiatorUid = initiatorUid;
            this.gold = gold;
            this.totalPeople = totalPeople;
            this.sign = sign;
        }
    }

    private final List<String> turntableGolds = new ArrayList<>(List.of("100", "500", "1000"));
    private final List<String> turntablePeople = new ArrayList<>(List.of("5", "10", "20"));
    private final Map<Long, Turntable> turntables = new HashMap<>();

    public synchronized List<String> turntableGolds() {
        return new ArrayList<>(turntableGolds);
    }

    public synchronized List<String> turntablePeople() {
        return new ArrayList<>(turntablePeople);
    }

    public synchronized Turntable turntable(Room room) {
        return turntables.get(room.roomId);
    }

    /** Opens the room's turntable with its initiator in; null while one runs or when the initiator's gold is too low. */
    public synchronized Turntable openTurntable(Room room, long uid, int gold, int people, boolean sign) {
        if (turntables.containsKey(room.roomId) || !payGold(uid, gold)) {
            return null;
        }
        Turntable turntable = new Turntable(uid, gold, people, sign);
        turntable.participants.add(uid);
        turntables.put(room.roomId, turntable);
        return turntable;
    }

    /** Puts uid in for the turntable's gold; false when full, already in or the gold is too low. */
    public synchronized boolean joinTurntable(Turntable turntable, long uid) {
        if (turntable.participants.size() >= turntable.totalPeople || turntable.participants.contains(uid) || !payGold(uid, turntable.gold)) {
            return false;
        }
        turntable.participants.add(uid);
        return true;
    }

    /** Ends the room's turntable: the last player to join wins the pot; answers the winner. */
    public synchronized long spinTurntable(Room room, Turntable turntable) {
        long winner = turntable.participants.get(turntable.participants.size() - 1);
        accounts.get(winner).goldNum += turntable.gold * turntable.participants.size();
        turntables.remove(room.roomId);
        return winner;
    }

    /** A room's egg (rocket): its grade, the water it has gathered, the blast running (0: none) and its seconds left. */
    public record RoomEgg(int grade, double water, int blast, int seconds) {
    }

    private final Map<Long, RoomEgg> roomEggs = new HashMap<>();
    private final Map<Long, Set<Long>> eggSmashers = new HashMap<>();

    public synchronized RoomEgg roomEgg(Room room) {
        return roomEggs.getOrDefault(room.roomId, new RoomEgg(0, 0, 0, 0));
    }

    /** uid smashes the room's blasting egg once and gets its water / 1000 in gold; -1 when no blast runs or uid smashed it. */
    public synchronized long smashEgg(Room room, long uid) {
        RoomEgg egg = roomEgg(room);
        if (egg.blast() == 0 || !eggSmashers.computeIfAbsent(room.roomId, id -> new LinkedHashSet<>()).add(uid)) {
            return -1;
        }
        long gold = (long) egg.water() / 1000;
        accounts.get(uid).goldNum += gold;
        return gold;
    }

    public synchronized void setRoomEgg(Room room, RoomEgg egg) {
        roomEggs.put(room.roomId, egg);
    }

    // ---- chat and message lists: followed users and fans, profile visits, guilds, family (team) invites ----

    /** The uids that uid follows, in follow order. */
    public synchronized List<Long> following(long uid) {
        return new ArrayList<>(follows.getOrDefault(uid, Set.of()));
    }

    /** The uids that follow uid. */
    public synchronized List<Long> fans(long uid) {
        List<Long> fans = new ArrayList<>();
        for (Map.Entry<Long, Set<Long>> entry : follows.entrySet()) {
            if (entry.getValue().contains(uid)) {
                fans.add(entry.getKey());
            }
        }
        return fans;
    }

    /** A guild (GuildInfo) led by its president. */
    public record Guild(long id, long guildNo, String name, long presidentUid) {
    }

    /** A family invite of toUid into team tid; accepted null while unanswered. */
    public record TeamInvite(String uuid, long fromUid, long toUid, String tid, Boolean accepted) {
    }

    private final Map<Long, Guild> guildsByPresident = new LinkedHashMap<>();
    private final Map<String, TeamInvite> teamInvites = new LinkedHashMap<>();

    public synchronized Guild createGuild(long presidentUid, String name) {
        Guild guild = new Guild(8001 + guildsByPresident.size(), 600 + guildsByPresident.size(), name, presidentUid);
        guildsByPresident.put(presidentUid, guild);
        return guild;
    }

    /** The guild the user leads, or null. */
    public synchronized Guild guildOf(long uid) {
        return guildsByPresident.get(uid);
    }

    /** A family: its IM team tid and name, led by its head. */
    public record Family(String tid, String name, long headUid) {
    }

    private final Map<String, Family> families = new LinkedHashMap<>();

    /** Opens a family led by headUid; its IM team (tids from 7001) is named after it, as the backend names it. */
    public synchronized Family createFamily(long headUid, String name) {
        Family family = new Family(String.valueOf(7001 + families.size()), name, headUid);
        families.put(family.tid(), family);
        if (teamMirror != null) {
            teamMirror.teamNamed(family.tid(), name);
        }
        return family;
    }

    /** Stores a new unanswered invite; answers its uuid. */
    public synchronized String inviteToTeam(long fromUid, long toUid, String tid) {
        String uuid = "inv" + (teamInvites.size() + 1) + "-" + toUid;
        teamInvites.put(uuid, new TeamInvite(uuid, fromUid, toUid, tid, null));
        return uuid;
    }

    public synchronized TeamInvite teamInvite(String uuid) {
        return teamInvites.get(uuid);
    }

    /** Answers an unanswered invite sent to uid; false when there is none. */
    public synchronized boolean answerTeamInvite(String uuid, long uid, boolean accept) {
        TeamInvite invite = teamInvites.get(uuid);
        if (invite == null || invite.toUid() != uid || invite.accepted() != null) {
            return false;
        }
        teamInvites.put(uuid, new TeamInvite(uuid, invite.fromUid(), uid, invite.tid(), accept));
        return true;
    }

    /** visited uid -> visitor uid -> time of the last visit (epoch millis), oldest first. */
    private final Map<Long, LinkedHashMap<Long, Long>> visits = new HashMap<>();

    public synchronized void recordVisit(long visitor, long visited, long time) {
        LinkedHashMap<Long, Long> own = visits.computeIfAbsent(visited, k -> new LinkedHashMap<>());
        own.remove(visitor);
        own.put(visitor, time);
    }

    /** The visitors of uid, newest first, each with the time of the last visit. */
    public synchronized List<Map.Entry<Long, Long>> visitors(long uid) {
        List<Map.Entry<Long, Long>> list = new ArrayList<>(visits.getOrDefault(uid, new LinkedHashMap<>()).entrySet());
        java.util.Collections.reverse(list);
        return list;
    }

    // ---- profiles: the gift a stranger gives to become a friend, the room a user is in, couple declarations, hidden moments, admin bans ----

    private Integer joinFriendGiftId;

    /** The gift (of the catalogue) a profile offers to give to become friends. */
    public synchronized void setJoinFriendGift(int giftId) {
        joinFriendGiftId = giftId;
    }

    /** Adds joinFriendGift (GiftInfo) and inRoom (LiveRoomInfo of the room uid is in) to the profile. */
    private void profileOfProfileScreen(long uid, JsonObject profile) {
        if (joinFriendGiftId != null && gifts.containsKey(joinFriendGiftId)) {
            profile.add("joinFriendGift", giftInfo(gifts.get(joinFriendGiftId)));
        }
        for (Room room : roomsByOwner.values()) {
            if (room.members.contains(uid)) {
                JsonObject inRoom = new JsonObject();
                inRoom.addProperty("uid", room.uid);
                inRoom.addProperty("roomUid", room.uid);
                inRoom.addProperty("roomId", room.roomId);
                inRoom.addProperty("type", room.type);
                profile.add("inRoom", inRoom);
            }
        }
    }

    /** uid -> partner -> what uid declared to that partner. */
    private final Map<Long, Map<Long, String>> cpDeclarations = new HashMap<>();

    /** uid's declaration to its couple partner; false when they are no couple. */
    public synchronized boolean setCpDeclaration(long uid, long partner, String declaration) {
        if (!couples.getOrDefault(uid, Map.of()).containsKey(partner)) {
            return false;
        }
        cpDeclarations.computeIfAbsent(uid, k -> new HashMap<>()).put(partner, declaration);
        return true;
    }

    /** uid -> the users whose moments uid hid, with the optType of the request (1 blacklisted, 2 reported). */
    private final Map<Long, Map<Long, Integer>> hiddenMoments = new HashMap<>();

    public synchronized void hideMoments(long uid, long target, int optType) {
        hiddenMoments.computeIfAbsent(uid, k -> new LinkedHashMap<>()).put(target, optType);
    }

    public synchronized Map<Long, Integer> hiddenMoments(long uid) {
        return new LinkedHashMap<>(hiddenMoments.getOrDefault(uid, Map.of()));
    }

    /** Sets the user's roles (levels in the config's roleLevelMap) and authorities (1: may ban) on the profile. */
    public synchronized void setUserRoles(long uid, List<Integer> roles, List<Integer> authorities) {
        profiles.get(uid).add("userRoles", new com.google.gson.Gson().toJsonTree(roles));
        profiles.get(uid).add("userAuthorities", new com.google.gson.Gson().toJsonTree(authorities));
    }

    /** A ban an admin gave: type 1 the account, 2 the device; timeType 1, 2 or 3 (1, 3 or 7 days). */
    public record Ban(long adminUid, long targetUid, int type, int timeType, String reason) {
    }

    private final List<Ban> bans = new ArrayList<>();

    /** Stores the ban when admin has authority 1; false otherwise. */
    public synchronized boolean ban(Ban ban) {
        JsonElement authorities = profiles.get(ban.adminUid()).get("userAuthorities");
        if (authorities == null || !authorities.getAsJsonArray().contains(new com.google.gson.JsonPrimitive(1))) {
            return false;
        }
        bans.add(ban);
        return true;
    }

    public synchronized List<Ban> bans() {
        return new ArrayList<>(bans);
    }

    // ---- room seat count and tags (area: room settings) ----

    private final Map<Long, JsonObject> roomTags = new LinkedHashMap<>();
    private final Set<Long> activityRoomTags = new LinkedHashSet<>();
    private final Map<Long, Long> roomTagOf = new HashMap<>();

    /** Adds a tag owners may pick; activity: listed as an activity tag, else as a common one. */
    public synchronized void addRoomTag(long id, String icon, String nameEn, String nameAr, boolean activity) {
        JsonObject tag = new JsonObject();
        tag.addProperty("id", id);
        tag.addProperty("icon", icon);
        tag.addProperty("nameEn", nameEn);
        tag.addProperty("nameAr", nameAr);
        roomTags.put(id, tag);
        if (activity) {
            activityRoomTags.add(id);
        }
    }

    /** RoomTagList JSON: the common and the activity tags. */
    public synchronized JsonObject roomTagList() {
        JsonObject list = new JsonObject();
        list.add("commonTagList", new JsonArray());
        list.add("actTagList", new JsonArray());
        roomTags.forEach((id, tag) -> list.getAsJsonArray(activityRoomTags.contains(id) ? "actTagList" : "commonTagList").add(tag.deepCopy()));
        return list;
    }

    public synchronized void setRoomTag(Room room, long tagId) {
        roomTagOf.put(room.roomId, tagId);
    }

    /** Puts the room's tag into its RoomInfo JSON when it has a known one. */
    private void addRoomTagTo(Room room, JsonObject info) {
        JsonObject tag = roomTags.get(roomTagOf.getOrDefault(room.roomId, 0L));
        if (tag != null) {
            info.add("tagIdNew", tag.get("id"));
            info.add("tagPict", tag.get("icon"));
            info.add("roomTagEn", tag.get("nameEn"));
            info.add("roomTagAr", tag.get("nameAr"));
        }
    }

    /** Keeps seats -1..count-1 (the owner's and count mic seats): new ones empty, higher ones dropped. */
    public synchronized void setSeatCount(Room room, int count) {
        room.seats.keySet().removeIf(key -> key >= count);
        for (int key = -1; key < count; key++) {
            room.seats.putIfAbsent(key, 0L);
        }
    }

    // ---- profiles: applications to go up on the mic of another user's exclusive (type 8) room ----

    private final Map<Long, List<Long>> micApplications = new HashMap<>();

    /** Records uid's application to the room's mic, once. */
    public synchronized void applyForMic(Room room, long uid) {
        List<Long> applied = micApplications.computeIfAbsent(room.roomId, id -> new ArrayList<>());
        if (!applied.contains(uid)) {
            applied.add(uid);
        }
    }

    /** The users who applied to the room's mic, in order. */
    public synchronized List<Long> micApplications(Room room) {
        return new ArrayList<>(micApplications.getOrDefault(room.roomId, List.of()));
    }

    // ---- seat charm (area: voice room seats, AudioCharmListDialog) ----

    private final Map<Long, Map<Long, Long>> seatCharms = new HashMap<>();

    /** The charm each member gathered on the room's seats, by uid. */
    public synchronized Map<Long, Long> seatCharms(Room room) {
        return seatCharms.computeIfAbsent(room.roomId, id -> new HashMap<>());
    }

    /** While the room's charm is on, a gift's value (goldPrice x giftNum) adds to each seated target's charm, pushed (second 1). */
    private void giftSeatCharm(Room room, List<Long> targets, long value) {
        List<Long> seated = targets.stream().filter(room.seats::containsValue).toList();
        if (charmOn(room) && !seated.isEmpty()) {
            seated.forEach(uid -> seatCharms(room).merge(uid, value, Long::sum));
            pushSeatCharms(room, 1);
        }
    }

    /** Sets every seat charm of the room to 0 and pushes it (second 3). */
    public synchronized void clearSeatCharms(Room room) {
        seatCharms(room).replaceAll((uid, value) -> 0L);
        pushSeatCharms(room, 3);
    }

    /** The charm message, custom first 100031, data {latestCharm: {uid: {value}}}, as sendMessageReport. */
    private void pushSeatCharms(Room room, int second) {
        JsonObject latest = new JsonObject();
        seatCharms(room).forEach((uid, value) -> {
            JsonObject charm = new JsonObject();
            charm.addProperty("value", value);
            latest.add(String.valueOf(uid), charm);
        });
        JsonObject data = new JsonObject();
        data.add("latestCharm", latest);
        JsonObject custom = new JsonObject();
        custom.addProperty("first", 100031);
        custom.addProperty("second", second);
        custom.add("data", data);
        JsonObject message = new JsonObject();
        message.addProperty("room_id", String.valueOf(room.roomId));
        message.addProperty("custom", custom.toString());
        pushToRoom(room, "sendMessageReport", message);
    }

    // ---- withdraw bank account (BankAccountRoutes) ----

    private final Map<Long, JsonObject> bankAccounts = new HashMap<>();

    public synchronized void bindBankAccount(long uid, JsonObject account) {
        bankAccounts.put(uid, account.deepCopy());
    }

    /** A copy of the user's bound bank account, or null. */
    public synchronized JsonObject bankAccount(long uid) {
        JsonObject account = bankAccounts.get(uid);
        return account == null ? null : account.deepCopy();
    }

    // ---- profile photos (area: profiles) ----

    private long nextPhotoId = 1;

    /** Appends a photo (UserPhoto JSON: pid, photoUrl) to the user's privatePhoto. */
    public synchronized void addPhoto(long uid, String photoUrl) {
        JsonObject profile = profiles.get(uid);
        if (!profile.has("privatePhoto")) {
            profile.add("privatePhoto", new JsonArray());
        }
        JsonObject photo = new JsonObject();
        photo.addProperty("pid", nextPhotoId++);
        photo.addProperty("photoUrl", photoUrl);
        profile.getAsJsonArray("privatePhoto").add(photo);
    }

    /** Removes the user's photo pid; false when the user has none such. */
    public synchronized boolean deletePhoto(long uid, long pid) {
        JsonArray photos = photos(uid);
        for (int i = 0; i < photos.size(); i++) {
            if (photos.get(i).getAsJsonObject().get("pid").getAsLong() == pid) {
                profiles.get(uid).getAsJsonArray("privatePhoto").remove(i);
                return true;
            }
        }
        return false;
    }

    /** The user's photos, oldest first (a copy). */
    public synchronized JsonArray photos(long uid) {
        JsonObject profile = profiles.get(uid);
        return profile != null && profile.has("privatePhoto") ? profile.getAsJsonArray("privatePhoto").deepCopy() : new JsonArray();
    }

    // ---- one's own room, the country picker, room search, levels, lucky pulls ranking, new fans, room
    // VIP members, room pop-ups, first charge, log requests and the IM's copy of the profiles ----

    /** The room a user starts from the main screen: the user's open room, opened (a voice room, type 3) when there is none. */
    public synchronized Room ownRoom(long uid) {
        Room room = roomOf(uid);
        if (room != null) {
            return room;
        }
        JsonObject profile = profiles.get(uid);
        String nick = profile != null && profile.has("nick") ? profile.get("nick").getAsString() : "";
        return openRoom(uid, 3, nick, "", OWN_ROOM_SEATS);
    }

    /** Seats besides the owner's of a room opened by ownRoom. */
    public static final int OWN_ROOM_SEATS = 8;

    /** countryShort -> continent (1 Asia, 2 Africa, 3 the Americas, 4 Europe, 5 Oceania), the tabs of the home country picker. */
    private final Map<String, Integer> continents = new HashMap<>();

    public synchronized void addCountry(String countryShort, String countryName, String countryCode, boolean hot, int continent) {
        addCountry(countryShort, countryName, countryCode, hot);
        continents.put(countryShort, continent);
    }

    /** CountryInfo JSON of the countries with an open room, keyed by their continent ("1".."5"; "0": none known). */
    public synchronized JsonObject roomCountriesByContinent() {
        JsonObject byContinent = new JsonObject();
        for (JsonElement country : roomCountries()) {
            String key = String.valueOf(continents.getOrDefault(country.getAsJsonObject().get("countryShort").getAsString(), 0));
            if (!byContinent.has(key)) {
                byContinent.add(key, new JsonArray());
            }
            byContinent.getAsJsonArray(key).add(country);
        }
        return byContinent;
    }

    /** HomeRoom JSON of each open room whose title holds key (ignoring case); valid: a live room. */
    public synchronized JsonArray searchRooms(String key) {
        JsonArray found = new JsonArray();
        for (Room room : roomsByOwner.values()) {
            if (room.title != null && room.title.toLowerCase().contains(key.toLowerCase())) {
                found.add(homeRoom(room));
            }
        }
        return found;
    }

    /** The gold uid gave in gifts (experience: the wealth level) or, received, the charm. */
    public synchronized long giftGold(long uid, boolean received) {
        long sum = 0;
        for (SentGift gift : sentGifts) {
            if ((received ? gift.targetUid() : gift.uid()) == uid) {
                sum += gift.gold();
            }
        }
        return sum;
    }

    /** Gold one level's step costs: level n spans LEVEL_GOLD * n^2 up to LEVEL_GOLD * (n + 1)^2. */
    public static final long LEVEL_GOLD = 100;

    public static int levelOf(long gold) {
        return (int) Math.floor(Math.sqrt(gold / (double) LEVEL_GOLD));
    }

    /** LevelExperienceGetResponse JSON of uid's wealth level: the gold given, the span of its level and what is left to the next. */
    public synchronized JsonObject levelExperience(long uid) {
        long experience = giftGold(uid, false);
        int level = levelOf(experience);
        long needMin = LEVEL_GOLD * level * level;
        long needMax = LEVEL_GOLD * (level + 1) * (level + 1);
        JsonObject json = new JsonObject();
        json.addProperty("levelName", "Lv." + level);
        json.addProperty("experience", experience);
        json.addProperty("needMin", needMin);
        json.addProperty("needMax", needMax);
        json.addProperty("leftGoldNum", needMax - experience);
        json.addProperty("levelPercent", (experience - needMin) / (double) (needMax - needMin));
        return json;
    }

    /** The profile's level fields: experLevel (unless set by setLevel) and charmLevel from the gifts given and received. */
    private void addLevels(long uid, JsonObject profile) {
        if (!profile.has("experLevel")) {
            profile.addProperty("experLevel", levelOf(giftGold(uid, false)));
        }
        profile.addProperty("charmLevel", levelOf(giftGold(uid, true)));
    }

    /** Rank JSON of the users by the gold they spent on lucky pulls since since, most first (rank from 1, distance to the one above). */
    public synchronized JsonArray luckyRank(long since) {
        Map<Long, Long> spent = new HashMap<>();
        luckyRecords.forEach((uid, records) -> records.forEach(record -> {
            JsonObject r = record.getAsJsonObject();
            if (r.get("createTime").getAsLong() >= since) {
                spent.merge(uid, r.get("goldCost").getAsLong(), Long::sum);
            }
        }));
        JsonArray ranks = new JsonArray();
        long above = -1;
        for (Map.Entry<Long, Long> entry : spent.entrySet().stream()
                .sorted(Map.Entry.<Long, Long>comparingByValue().reversed()).toList()) {
            JsonObject profile = profile(entry.getKey(), 0);
            JsonObject rank = new JsonObject();
            rank.addProperty("uid", entry.getKey());
            for (String field : new String[]{"nick", "avatar", "country"}) {
                rank.addProperty(field, profile.has(field) ? profile.get(field).getAsString() : "");
            }
            for (String field : new String[]{"erbanNo", "experLevel", "gender", "vipId"}) {
                rank.addProperty(field, profile.has(field) ? profile.get(field).getAsLong() : 0);
            }
            rank.addProperty("hasPrettyErbanNo", false);
            rank.addProperty("rank", ranks.size() + 1);
            rank.addProperty("score", entry.getValue());
            rank.addProperty("distance", above < 0 ? 0 : above - entry.getValue());
            above = entry.getValue();
            ranks.add(rank);
        }
        return ranks;
    }

    /** uid -> followed uid -> when uid followed. */
    private final Map<Long, Map<Long, Long>> followTimes = new HashMap<>();

    /** The fans of uid, the newest first, each with the time they followed. */
    public synchronized List<Map.Entry<Long, Long>> newFans(long uid) {
        List<Map.Entry<Long, Long>> fans = new ArrayList<>();
        for (long fan : fans(uid)) {
            fans.add(Map.entry(fan, followTimes.getOrDefault(fan, Map.of()).getOrDefault(uid, 0L)));
        }
        fans.sort(Map.Entry.<Long, Long>comparingByValue().reversed());
        return fans;
    }

    /** UserInfo JSON of the members in the room who have a VIP level (vipId 1..7), highest first. */
    public synchronized JsonArray roomVipMembers(Room room) {
        List<JsonObject> vips = new ArrayList<>();
        for (long uid : room.members) {
            JsonObject profile = profile(uid, 0);
            if (profile != null && profile.has("vipId") && profile.get("vipId").getAsInt() > 0) {
                vips.add(profile);
            }
        }
        vips.sort((a, b) -> b.get("vipId").getAsInt() - a.get("vipId").getAsInt());
        JsonArray list = new JsonArray();
        vips.forEach(list::add);
        return list;
    }

    /** Sets the user's VIP level (UserInfo vipId; 0: none). */
    public synchronized void setVip(long uid, int vipId) {
        profiles.get(uid).addProperty("vipId", vipId);
    }

    /** The pop-ups a room shows on entering (ActionDialogInfo): room type 9 gets the type 3 ones, other rooms type 2. */
    public record RoomPopUp(int type, String alertWinPic, String skipUrl, boolean ownerTask) {
    }

    private final List<RoomPopUp> roomPopUps = new ArrayList<>();

    public synchronized void addRoomPopUp(RoomPopUp popUp) {
        roomPopUps.add(popUp);
    }

    public synchronized JsonArray roomPopUps(int type) {
        JsonArray list = new JsonArray();
        for (RoomPopUp popUp : roomPopUps) {
            if (popUp.type() == type) {
                JsonObject json = new JsonObject();
                json.addProperty("alertWinPic", popUp.alertWinPic());
                json.addProperty("skipUrl", popUp.skipUrl());
                json.addProperty("isRoomOwnerTaskBanner", popUp.ownerTask());
                list.add(json);
            }
        }
        return list;
    }

    /**
     * The first-charge state of uid (FirstChargeBean, FirstRechargeState): shown while the user has paid no order;
     * levelOne..levelFour whether the user paid an order of the first..fourth charge product.
     */
    public synchronized JsonObject firstCharge(long uid) {
        JsonObject json = new JsonObject();
        boolean paidAny = false;
        String[] levels = {"levelOne", "levelTwo", "levelThree", "levelFour"};
        for (int i = 0; i < levels.length; i++) {
            boolean paid = false;
            for (ChargeOrder order : chargeOrders.values()) {
                if (order.uid() == uid && order.paid()[0]) {
                    paidAny = true;
                    paid |= i < chargeProducts.size() && order.product().equals(chargeProducts.get(i));
                }
            }
            json.addProperty(levels[i], paid);
        }
        json.addProperty("isShowFirstCharge", !paidAny);
        return json;
    }

    /** The users the server asks for their log file (/client/askUplog), until they upload one. */
    private final Set<Long> logAsked = new LinkedHashSet<>();

    public synchronized void askForLog(long uid) {
        logAsked.add(uid);
    }

    public synchronized boolean logAsked(long uid) {
        return logAsked.contains(uid);
    }

    /** Receives each profile's name, avatar, gender, birth and phone when they are set, as the IM keeps them. */
    public interface ProfileMirror {
        void profileChanged(long uid, JsonObject profile);
    }

    private ProfileMirror profileMirror;

    /** Receives each family team's name when it is set, as the IM keeps it. */
    public interface TeamMirror {
        void teamNamed(String tid, String name);
    }

    private TeamMirror teamMirror;

    synchronized void setTeamMirror(TeamMirror mirror) {
        teamMirror = mirror;
    }

    synchronized void setProfileMirror(ProfileMirror mirror) {
        profileMirror = mirror;
    }

    private void mirrorProfile(long uid) {
        if (profileMirror != null && profiles.containsKey(uid)) {
            profileMirror.profileChanged(uid, profiles.get(uid).deepCopy());
        }
    }
}
