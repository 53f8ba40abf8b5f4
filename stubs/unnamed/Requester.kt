// Stand-in for the request HeartBeatStore (type 28) runs: by kind, an id and a text.
package unnamed

interface Requester {
    suspend fun request(i: Int, l: Long?, s: String?): Result<Any?>
}
