/*
 * Checks MatchInfo.fromJson against one complete match object and variations of it: a required key
 * removed, a flag with a value other than 1, and optional keys absent or set to null. fullMatch
 * builds a new object on every call, so one test's changes never reach another.
 */
package app.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

public class MatchInfoTest {

    /**
     * Keys are in the server's form and map to camel-case fields, e.g. "limit_players" to
     * limitPlayers and "matchentryfee" to matchEntryFee.
     */
    private static JSONObject fullMatch() throws JSONException {
        return new JSONObject()
                .put("id", 7).put("date", "2026-12-20").put("joined", 40).put("gametype", 2)
                .put("image", "https://example.com/m.png").put("isLive", 1).put("isResult", 0)
                .put("isTournament", 1).put("limit_players", 100).put("map", "Bermuda")
                .put("matchentryfee", 10).put("matchtitle", "Final").put("matchtype", "Squad")
                .put("perkill", 5).put("registration", 1).put("time", "18:00")
                .put("totalwinprize", "1000").put("version", "TPP").put("whatsapplink", "https://wa.me/1")
                .put("winprize", 500).put("matchno", 3).put("roomid", "R1").put("password", "pw")
                .put("status", "Joined");
    }

    @Test
    public void fullMatchIsParsed() throws JSONException {
        MatchInfo match = MatchInfo.fromJson(fullMatch());

        assertEquals(7, match.matchId);
        assertEquals("2026-12-20", match.date);
        assertEquals(40, match.joined);
        assertEquals(2, match.gameType);
        assertEquals("https://example.com/m.png", match.image);
        // The flags isLive, isResult, isTournament and registration arrive as the integers 1 or 0
        // and are read as booleans.
        assertTrue(match.isLive);
        assertFalse(match.isResult);
        assertTrue(match.isTournament);
        assertEquals(100, match.limitPlayers);
        assertEquals("Bermuda", match.map);
        assertEquals(10, match.matchEntryFee);
        assertEquals("Final", match.matchTitle);
        assertEquals("Squad", match.matchType);
        assertEquals(5, match.perKill);
        assertTrue(match.registration);
        assertEquals("18:00", match.time);
        // "totalwinprize" is sent as text and stays text, while "winprize" is an integer.
        assertEquals("1000", match.totalWinPrize);
        assertEquals("TPP", match.version);
        assertEquals("https://wa.me/1", match.whatsAppLink);
        assertEquals(500, match.winPrize);
        assertEquals(3, match.matchNo);
        assertEquals("R1", match.roomId);
        assertEquals("pw", match.password);
        assertEquals("Joined", match.status);
    }

    /**
     * Absent "matchno" must make fromJson throw, not fall back to a default.
     */
    @Test(expected = JSONException.class)
    public void missingRequiredKeyRejectsMatch() throws JSONException {
        JSONObject json = fullMatch();
        json.remove("matchno");
        MatchInfo.fromJson(json);
    }

    @Test
    public void flagOtherThanOneReadsFalse() throws JSONException {
        // A value of 2 reads false, so only exactly 1 counts as true, not any non-zero value.
        assertFalse(MatchInfo.fromJson(fullMatch().put("isLive", 2)).isLive);
    }

    @Test
    public void optionalKeysAbsentOrNullTakeTheirDefaults() throws JSONException {
        // An explicit JSON null for "password" and an absent "roomid" must both give null, not the
        // text "null".
        JSONObject json = fullMatch().put("password", JSONObject.NULL);
        json.remove("roomid");
        json.remove("status");
        json.remove("image");

        MatchInfo match = MatchInfo.fromJson(json);

        assertNull(match.roomId);
        assertNull(match.password);
        // Unlike the other three, an absent "status" falls back to a fixed text rather than null.
        assertEquals("Join in a match", match.status);
        assertNull(match.image);
    }
}
