/*
 * Runs the generated VerbService gRPC glue end to end on a local Netty server. A blocking
 * implementation is exposed through VerbServiceWireGrpc.BindableAdapter and called with both the
 * blocking and the callback stub. Further cases check three things: a deadline set on a blocking
 * stub is enforced, the service descriptor resolves to its proto file with methods and field
 * types, and a method an ImplBase never overrides fails with a status.
 */
package xyz.zaldetec.ftl.v1

import com.google.protobuf.Descriptors.FileDescriptor
import io.grpc.BindableService
import io.grpc.ManagedChannel
import io.grpc.Status
import io.grpc.StatusRuntimeException
import io.grpc.netty.NettyChannelBuilder
import io.grpc.netty.NettyServerBuilder
import io.grpc.protobuf.ProtoFileDescriptorSupplier
import io.grpc.stub.StreamObserver
import java.net.InetSocketAddress
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import okio.ByteString.Companion.encodeUtf8
import xyz.zaldetec.ftl.v1.schema.VerbRef

class VerbServiceTest {
  /** Answers Call with "<module>.<name>:<body>" and takes a second over a body of "slow". */
  private val verbs = object : VerbServiceBlockingServer {
    override fun Ping(request: PingRequest) = PingResponse(not_ready = "warming up")

    override fun Call(request: CallRequest): CallResponse {
      if (request.body.utf8() == "slow") Thread.sleep(1_000)
      return CallResponse(body = "${request.verb?.module}.${request.verb?.name}:${request.body.utf8()}".encodeUtf8())
    }
  }

  private fun <T> serving(service: BindableService, block: (ManagedChannel) -> T): T {
    // Binding to port 0 lets the system pick a free port, which server.port then reports to the
    // channel; usePlaintext matches a server built without TLS.
    val server = NettyServerBuilder.forAddress(InetSocketAddress("127.0.0.1", 0)).addService(service).build().start()
    val channel = NettyChannelBuilder.forAddress("127.0.0.1", server.port).usePlaintext().build()
    try {
      return block(channel)
    } finally {
      // The channel closes before the server, inside finally so a failing block still frees the
      // port and threads; shutdownNow cancels calls still running, such as a slow Call.
      channel.shutdownNow().awaitTermination(5, TimeUnit.SECONDS)
      server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS)
    }
  }

  /**
   * The factory hands back the same verbs object each time it is invoked.
   */
  private val adapter = VerbServiceWireGrpc.BindableAdapter(Executors.newSingleThreadExecutor()) { verbs }
  private val request = CallRequest(VerbRef(name = "echo", module = "time"), "hi".encodeUtf8())

  @Test
  fun serveAndCallWithBothStubs() = serving(adapter) { channel ->
    val blocking = VerbServiceWireGrpc.newBlockingStub(channel)
    assertEquals("warming up", blocking.Ping(PingRequest()).not_ready)
    assertEquals("time.echo:hi", blocking.Call(request).body?.utf8())

    // The future takes the first reply. An error completes it exceptionally, so get rethrows
    // instead of waiting, and the 5 s timeout keeps a lost reply from hanging the test.
    val result = CompletableFuture<CallResponse>()
    VerbServiceWireGrpc.newStub(channel).Call(request, object : StreamObserver<CallResponse> {
      override fun onNext(value: CallResponse) { result.complete(value) }
      override fun onError(t: Throwable) { result.completeExceptionally(t) }
      override fun onCompleted() {}
    })
    assertEquals("time.echo:hi", result.get(5, TimeUnit.SECONDS).body?.utf8())
  }

  @Test
  fun aBlockingStubGivenADeadlineStillCallsBlockingUnderIt() = serving(adapter) { channel ->
    VerbServiceWireGrpc.newBlockingStub(channel).Call(request) // connects and warms up, so only "slow" is late
    // The explicit type checks at compile time that withDeadlineAfter still returns a
    // VerbServiceBlockingStub.
    val stub: VerbServiceWireGrpc.VerbServiceBlockingStub =
      VerbServiceWireGrpc.newBlockingStub(channel).withDeadlineAfter(500, TimeUnit.MILLISECONDS)
    assertEquals("time.echo:hi", stub.Call(request).body?.utf8())
    // The slow body makes the server sleep 1000 ms, past the 500 ms deadline, while the earlier hi
    // call on the same stub finished well inside it.
    val late = assertFailsWith<StatusRuntimeException> { stub.Call(request.copy(body = "slow".encodeUtf8())) }
    assertEquals(Status.Code.DEADLINE_EXCEEDED, late.status.code)
  }

  @Test
  fun theServiceDescriptorResolves() {
    val descriptor = VerbServiceWireGrpc.getServiceDescriptor()!!
    // The cast fails with ClassCastException if the schema descriptor is not backed by a proto
    // file descriptor.
    val file: FileDescriptor = (descriptor.schemaDescriptor as ProtoFileDescriptorSupplier).fileDescriptor
    val service = file.findServiceByName("VerbService")
    assertEquals("xyz.zaldetec.ftl.v1.VerbService", service.fullName)
    assertEquals(listOf("Ping", "Call"), service.methods.map { it.name })
    assertEquals("xyz.zaldetec.ftl.v1.schema.VerbRef",
      file.findMessageTypeByName("CallRequest").findFieldByName("verb").messageType.fullName)
  }

  @Test
  fun aMethodThatIsNotOverriddenFailsWithAStatus() = serving(object : VerbServiceWireGrpc.VerbServiceImplBase() {}) { channel ->
    val failure = assertFailsWith<StatusRuntimeException> {
      VerbServiceWireGrpc.newBlockingStub(channel).Ping(PingRequest())
    }
    assertEquals(Status.Code.UNKNOWN, failure.status.code)
  }
}
