/*
 * Parses one match record from a JSON object into flat public fields. fromJson is the only
 * builder. Most keys are required, and a missing or mistyped one makes it throw JSONException,
 * while image, roomid, password and status may be absent.
 */
package app.match;

import org.json.JSONException;
import org.json.JSONObject;

public class MatchInfo {

    public int matchId;
    public String date;
    public int joined;
    public int gameType;
    public String image;
    public boolean isLive;
    public boolean isResult;
    public boolean isTournament;
    public int limitPlayers;
    public String map;
    public int matchEntryFee;
    public String matchTitle;
    public String matchType;
    public int perKill;
    public boolean registration;
    public String time;
    public String totalWinPrize;
    public String version;
    public String whatsAppLink;
    public int winPrize;
    public int matchNo;
    public String roomId;
    public String password;
    public String status;

    public static MatchInfo fromJson(JSONObject json) throws JSONException {
        MatchInfo matchInfo = new MatchInfo();

        // With org.json, getInt also accepts a numeric string such as "12", but a non-numeric
        // value throws.
        matchInfo.matchId = json.getInt("id");
        matchInfo.date = json.getString("date");
        matchInfo.joined = json.getInt("joined");
        matchInfo.gameType = json.getInt("gametype");
        // An absent image key yields null instead of a string.
        matchInfo.image = json.optString("image", null);
        // Flags arrive as integers: 1 gives true, and any other number, whether 0 or 2, gives
        // false.
        matchInfo.isLive = json.getInt("isLive") == 1;
        matchInfo.isResult = json.getInt("isResult") == 1;
        matchInfo.isTournament = json.getInt("isTournament") == 1;
        matchInfo.limitPlayers = json.getInt("limit_players");
        matchInfo.map = json.getString("map");
        matchInfo.matchEntryFee = json.getInt("matchentryfee");
        matchInfo.matchTitle = json.getString("matchtitle");
        matchInfo.matchType = json.getString("matchtype");
        matchInfo.perKill = json.getInt("perkill");
        matchInfo.registration = json.getInt("registration") == 1;
        matchInfo.time = json.getString("time");
        matchInfo.totalWinPrize = json.getString("totalwinprize");
        matchInfo.version = json.getString("version");
        matchInfo.whatsAppLink = json.getString("whatsapplink");
        matchInfo.winPrize = json.getInt("winprize");
        matchInfo.matchNo = json.getInt("matchno");
        // Checking has and isNull together turns both a missing key and a JSON null into Java
        // null, so a null never ends up as text.
        matchInfo.roomId = json.has("roomid") && !json.isNull("roomid") ? json.getString("roomid") : null;
        matchInfo.password = json.has("password") && !json.isNull("password") ? json.getString("password") : null;
        // A missing status falls back to the join prompt text.
        matchInfo.status = json.optString("status", "Join in a match");

        return matchInfo;
    }
}
