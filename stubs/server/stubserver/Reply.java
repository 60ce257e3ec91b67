// Stand-in for the company back end (see StubServer): a successful answer of an ObraroTMS.ashx action,
// sent as {"StateCode":0,"StateMsg":stateMsg,"Key":key,"Data":data}.
package stubserver;

public final class Reply {
    public String stateMsg = "操作成功";
    /** null: the request's own key is echoed (or "" without one). */
    public String key;
    /** Serialized with StubData.GSON: an entity, a JsonElement, a Map or a List; null gives "Data":null. */
    public Object data;

    public static Reply data(Object data) {
        Reply reply = new Reply();
        reply.data = data;
        return reply;
    }

    /** A reply with "Data":null, read by the app's String parsers as the StateMsg. */
    public static Reply msg(String stateMsg) {
        Reply reply = new Reply();
        reply.stateMsg = stateMsg;
        return reply;
    }

    public Reply withMsg(String stateMsg) {
        this.stateMsg = stateMsg;
        return this;
    }

    public Reply withKey(String key) {
        this.key = key;
        return this;
    }
}
