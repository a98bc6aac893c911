package xyz.zaldetec.ftl.v1.example

import com.squareup.wire.GrpcClient
import io.grpc.ManagedChannel
import io.grpc.Server
import io.grpc.netty.NettyChannelBuilder
import io.grpc.netty.NettyServerBuilder
import io.grpc.stub.StreamObserver
import java.net.InetSocketAddress
import java.time.Instant
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okio.ByteString.Companion.encodeUtf8
import xyz.zaldetec.ftl.v1.CallRequest
import xyz.zaldetec.ftl.v1.CallResponse
import xyz.zaldetec.ftl.v1.PingRequest
import xyz.zaldetec.ftl.v1.PingResponse
import xyz.zaldetec.ftl.v1.VerbServiceBlockingServer
import xyz.zaldetec.ftl.v1.VerbServiceWireGrpc
import xyz.zaldetec.ftl.v1.console.CallEvent
import xyz.zaldetec.ftl.v1.console.ConsoleServiceClient
import xyz.zaldetec.ftl.v1.console.ConsoleServiceStandIn
import xyz.zaldetec.ftl.v1.console.Data
import xyz.zaldetec.ftl.v1.console.Event
import xyz.zaldetec.ftl.v1.console.EventsQuery
import xyz.zaldetec.ftl.v1.console.GetModulesRequest
import xyz.zaldetec.ftl.v1.console.LogEvent
import xyz.zaldetec.ftl.v1.console.LogLevel
import xyz.zaldetec.ftl.v1.console.Module
import xyz.zaldetec.ftl.v1.console.StreamEventsRequest
import xyz.zaldetec.ftl.v1.schema.VerbRef

/** Serves one verb, echo.echo, which answers with the request body. */
class EchoVerbs : VerbServiceBlockingServer {
  /**
   * Always answers with an empty response, which leaves not_ready null.
   */
  override fun Ping(request: PingRequest): PingResponse = PingResponse()

  /**
   * A verb matches only when both module and name are exactly "echo"; any other request, including
   * one with no verb, gets an error response and not a gRPC failure.
   */
  override fun Call(request: CallRequest): CallResponse {
    val verb = request.verb
    // The safe call makes a missing verb fail the check instead of throwing, and the body is
    // returned unchanged, even when it is empty.
    if (verb?.module == "echo" && verb.name == "echo") return CallResponse(body = request.body)
    // With no verb at all, both safe calls yield null, so the message reads "unknown verb
    // null.null"; for module echo and name shout it reads "unknown verb echo.shout".
    return CallResponse(error = CallResponse.Error("unknown verb ${verb?.module}.${verb?.name}"))
  }
}

/** What the console stand-in serves: two modules and a few log and call events. */
val modules = listOf(
  Module("echo", listOf(Data(xyz.zaldetec.ftl.v1.schema.Data("EchoRequest"), "data EchoRequest {}"))),
  Module("time", listOf(Data(xyz.zaldetec.ftl.v1.schema.Data("TimeResponse"), "data TimeResponse {}"))),
)

/**
 * Five events split over two requests: req-1 holds ids 1 to 3 and req-2 holds ids 4 and 5. The
 * call events show both forms: one has a source and a destination, and the other has only a
 * destination.
 */
val events = listOf(
  Event(1, Instant.parse("2026-12-01T10:00:00Z"), "echo-1", "req-1", log = LogEvent(LogLevel.LOG_LEVEL_INFO, "echo started")),
  Event(2, Instant.parse("2026-12-01T10:00:01Z"), "echo-1", "req-1",
    call = CallEvent(VerbRef(name = "echo", module = "echo"), VerbRef(name = "time", module = "time"))),
  Event(3, Instant.parse("2026-12-01T10:00:02Z"), "time-1", "req-1", log = LogEvent(LogLevel.LOG_LEVEL_DEBUG, "time asked")),
  Event(4, Instant.parse("2026-12-01T10:00:03Z"), "time-1", "req-2", log = LogEvent(LogLevel.LOG_LEVEL_ERROR, "clock skew")),
  Event(5, Instant.parse("2026-12-01T10:00:04Z"), "echo-1", "req-2", call = CallEvent(destination_verb_ref = VerbRef(name = "echo", module = "echo"))),
)

fun main() {
  // One thread runs every verb call the adapter dispatches, so calls into EchoVerbs never overlap;
  // it is shut down last because the server uses it until it stops.
  val executor = Executors.newSingleThreadExecutor()
  // Port 0 lets the operating system pick a free port; server.port then reports the bound port,
  // and both clients below use it.
  val server: Server = NettyServerBuilder.forAddress(InetSocketAddress("127.0.0.1", 0))
    .addService(VerbServiceWireGrpc.BindableAdapter(executor) { EchoVerbs() })
    .addService(ConsoleServiceStandIn(modules, events))
    .build()
    .start()
  // Plaintext is needed because the server is built without TLS.
  val channel: ManagedChannel =
    NettyChannelBuilder.forAddress("127.0.0.1", server.port).usePlaintext().build()
  // Prior-knowledge HTTP/2 makes OkHttp open cleartext HTTP/2 directly, which a plaintext gRPC
  // server requires; without it OkHttp would try HTTP/1.1 on an http URL.
  val okHttp = OkHttpClient.Builder().protocols(listOf(Protocol.H2_PRIOR_KNOWLEDGE)).build()
  try {
    val blocking = VerbServiceWireGrpc.newBlockingStub(channel)
    println("VerbService on 127.0.0.1:${server.port}")
    println("Ping: ${blocking.Ping(PingRequest())}")

    // The deadline applies only to this call; withDeadlineAfter returns a new stub, so the later
    // blocking calls have no deadline.
    val echo = blocking.withDeadlineAfter(5, TimeUnit.SECONDS)
      .Call(CallRequest(VerbRef(name = "echo", module = "echo"), "hello, verbs".encodeUtf8()))
    println("Call echo.echo: ${echo.body?.utf8()}")

    // No body is passed, so the request carries the empty default; the verb name does not match,
    // so the reply holds error and body stays null.
    val unknown = blocking.Call(CallRequest(VerbRef(name = "shout", module = "echo")))
    println("Call echo.shout: error ${unknown.error?.message}")

    // Bridges the callback-based stub to this thread: the observer completes the future, and get
    // below waits for it.
    val result = CompletableFuture<CallResponse>()
    VerbServiceWireGrpc.newStub(channel).Call(
      CallRequest(VerbRef(name = "echo", module = "echo"), "hello, async".encodeUtf8()),
      object : StreamObserver<CallResponse> {
        // A unary call delivers at most one value, so completing on the first onNext is enough;
        // onCompleted has nothing left to do.
        override fun onNext(value: CallResponse) { result.complete(value) }
        override fun onError(t: Throwable) { result.completeExceptionally(t) }
        override fun onCompleted() {}
      })
    // If no response or error arrives within 5 seconds, get throws TimeoutException, and the
    // finally block still runs.
    println("Async call echo.echo: ${result.get(5, TimeUnit.SECONDS).body?.utf8()}")

    val console = GrpcClient.Builder()
      .client(okHttp)
      .baseUrl("http://127.0.0.1:${server.port}")
      .build()
      .create(ConsoleServiceClient::class)
    println("Console ping: ${console.Ping().executeBlocking(PingRequest())}")
    // The inner data_ is nullable, so a missing schema entry prints as null in the list.
    console.GetModules().executeBlocking(GetModulesRequest()).modules.forEach { module ->
      println("Module ${module.name}: ${module.data_.map { it.data_?.name }}")
    }
    val query = EventsQuery(
      filters = listOf(EventsQuery.Filter(log_level = EventsQuery.LogLevelFilter(LogLevel.LOG_LEVEL_INFO))),
      limit = 3,
      order = EventsQuery.Order.DESC,
    )
    println("Events at INFO or above, newest first, at most 3: " +
      console.GetEvents().executeBlocking(query).events.map { it.id })
    // The call returns a pair: a sink for requests and a source for responses.
    val (requests, responses) = console.StreamEvents().executeBlocking()
    // The request's query filters by request name "req-2".
    requests.write(StreamEventsRequest(EventsQuery(listOf(EventsQuery.Filter(requests = EventsQuery.RequestFilter(listOf("req-2")))))))
    // Closing the sink tells the server that no more requests are coming; the responses are read
    // only after this.
    requests.close()
    // use closes the response source even if reading throws.
    responses.use {
      while (true) {
        // The loop stops when read returns null at the end of the stream, and also on any response
        // whose event is null.
        val event = it.read()?.event ?: break
        // Log events print their message; other events print the call event, or null when neither
        // is set.
        println("Streamed event ${event.id} of ${event.request_name}: ${event.log?.message ?: event.call}")
      }
    }
  } finally {
    // Stopping OkHttp's dispatcher threads and evicting pooled connections lets the JVM exit
    // without waiting for idle timeouts.
    okHttp.dispatcher.executorService.shutdown()
    okHttp.connectionPool.evictAll()
    // The channel is closed before the server so that no client call is still open while the
    // server stops; each wait is capped at 5 seconds.
    channel.shutdownNow().awaitTermination(5, TimeUnit.SECONDS)
    server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS)
    executor.shutdown()
  }
}
