// Stand-in for the company back end (see StubServer): one operation of an ObraroTMS.ashx endpoint,
// selected by the form field "action".
package stubserver;

@FunctionalInterface
public interface Action {
    /** Returns the reply (its Data, StateMsg, Key); throws ApiException for a non-zero StateCode. */
    Reply handle(Request request) throws ApiException;
}
