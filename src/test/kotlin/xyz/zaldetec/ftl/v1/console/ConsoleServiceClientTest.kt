/*
 * Drives the Wire GrpcClient for ConsoleService over OkHttp against a grpc-java Netty server built
 * from ConsoleServiceStandIn with fixed modules and events. Each test instance starts its own
 * server on a free port, and stop releases both sides. Cases cover unary calls, filtering,
 * ordering and limits in GetEvents, and a server stream. They also check that the example main
 * leaves no non-daemon threads behind.
 */
package xyz.zaldetec.ftl.v1.console

import com.squareup.wire.GrpcClient
import io.grpc.Server
import io.grpc.netty.NettyServerBuilder
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import okhttp3.OkHttpClient
import okhttp3.Protocol
import xyz.zaldetec.ftl.v1.PingRequest
import xyz.zaldetec.ftl.v1.PingResponse
import xyz.zaldetec.ftl.v1.example.main
import xyz.zaldetec.ftl.v1.schema.VerbRef

class ConsoleServiceClientTest {
  private val modules = listOf(Module("echo", listOf(Data(xyz.zaldetec.ftl.v1.schema.Data("EchoRequest")))))
  /**
   * Ids are listed out of order so that the expected order can only come from sorting by id.
   */
  private val events = listOf(
    Event(3, deployment_name = "echo-1", log = LogEvent(LogLevel.LOG_LEVEL_ERROR, "failed")),
    Event(1, deployment_name = "echo-1", log = LogEvent(LogLevel.LOG_LEVEL_INFO, "started")),
    Event(2, deployment_name = "echo-1", call = CallEvent(destination_verb_ref = VerbRef("echo", "echo"))),
    Event(4, deployment_name = "time-1", log = LogEvent(LogLevel.LOG_LEVEL_WARN, "slow")),
  )
  private val server: Server = NettyServerBuilder.forAddress(InetSocketAddress("127.0.0.1", 0))
    .addService(ConsoleServiceStandIn(modules, events)).build().start()
  /**
   * H2_PRIOR_KNOWLEDGE speaks HTTP/2 directly over plain TCP, which gRPC needs behind a plaintext
   * http base URL.
   */
  private val okHttp = OkHttpClient.Builder().protocols(listOf(Protocol.H2_PRIOR_KNOWLEDGE)).build()
  private val client: ConsoleServiceClient = GrpcClient.Builder()
    .client(okHttp)
    .baseUrl("http://127.0.0.1:${server.port}")
    .build()
    .create(ConsoleServiceClient::class)

  @AfterTest
  fun stop() {
    okHttp.dispatcher.executorService.shutdown()
    okHttp.connectionPool.evictAll()
    server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS)
  }

  @Test
  fun pingAndModules() {
    assertEquals(PingResponse(), client.Ping().executeBlocking(PingRequest()))
    assertEquals(modules, client.GetModules().executeBlocking(GetModulesRequest()).modules)
  }

  @Test
  fun getEventsFiltersOrdersAndLimits() {
    val query = EventsQuery(
      filters = listOf(EventsQuery.Filter(deployments = EventsQuery.DeploymentFilter(listOf("echo-1")))),
      limit = 2,
      order = EventsQuery.Order.DESC,
    )
    // Only ids 3, 1 and 2 are on echo-1; sorted they are 1, 2, 3, DESC gives 3, 2, 1 and the limit
    // of 2 leaves 3, 2.
    assertEquals(listOf(3L, 2L), client.GetEvents().executeBlocking(query).events.map { it.id })
  }

  @Test
  fun streamEvents() {
    val query = EventsQuery(listOf(EventsQuery.Filter(log_level = EventsQuery.LogLevelFilter(LogLevel.LOG_LEVEL_WARN))))
    val (requests, responses) = client.StreamEvents().executeBlocking()
    requests.write(StreamEventsRequest(query))
    requests.close()
    val streamed = responses.use { generateSequence { it.read() }.map { it.event!!.id }.toList() }
    // Against LOG_LEVEL_WARN, events 3 (ERROR) and 4 (WARN) pass and 1 (INFO) does not. Event 2
    // has no log, so the level filter lets it through, and the default order is ascending.
    assertEquals(listOf(2L, 3L, 4L), streamed)
  }

  @Test
  fun theExampleLeavesNoClientThreadsRunning() {
    val before = Thread.getAllStackTraces().keys
    main()
    // Only non-daemon threads that appeared during main are kept; each gets up to 5 s to finish
    // before any still alive are reported by name.
    val started = Thread.getAllStackTraces().keys.filter { it !in before && !it.isDaemon }
    started.forEach { it.join(5_000) }
    assertEquals(emptyList(), started.filter { it.isAlive }.map { it.name })
  }
}
