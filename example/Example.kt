package xyz.zaldetec.ftl.v1.example

import io.grpc.ManagedChannel
import io.grpc.Server
import io.grpc.netty.NettyChannelBuilder
import io.grpc.netty.NettyServerBuilder
import io.grpc.stub.StreamObserver
import java.net.InetSocketAddress
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okio.ByteString.Companion.encodeUtf8
import xyz.zaldetec.ftl.v1.CallRequest
import xyz.zaldetec.ftl.v1.CallResponse
import xyz.zaldetec.ftl.v1.PingRequest
import xyz.zaldetec.ftl.v1.PingResponse
import xyz.zaldetec.ftl.v1.VerbServiceBlockingServer
import xyz.zaldetec.ftl.v1.VerbServiceWireGrpc
import xyz.zaldetec.ftl.v1.schema.VerbRef

/** Serves one verb, echo.echo, which answers with the request body. */
class EchoVerbs : VerbServiceBlockingServer {
  override fun Ping(request: PingRequest): PingResponse = PingResponse()

  override fun Call(request: CallRequest): CallResponse {
    val verb = request.verb
    if (verb?.module == "echo" && verb.name == "echo") return CallResponse(body = request.body)
    return CallResponse(error = CallResponse.Error("unknown verb ${verb?.module}.${verb?.name}"))
  }
}

fun main() {
  val executor = Executors.newSingleThreadExecutor()
  val server: Server = NettyServerBuilder.forAddress(InetSocketAddress("127.0.0.1", 0))
    .addService(VerbServiceWireGrpc.BindableAdapter(executor) { EchoVerbs() })
    .build()
    .start()
  val channel: ManagedChannel =
    NettyChannelBuilder.forAddress("127.0.0.1", server.port).usePlaintext().build()
  try {
    val blocking = VerbServiceWireGrpc.newBlockingStub(channel)
    println("VerbService on 127.0.0.1:${server.port}")
    println("Ping: ${blocking.Ping(PingRequest())}")

    val echo = blocking.withDeadlineAfter(5, TimeUnit.SECONDS)
      .Call(CallRequest(VerbRef(name = "echo", module = "echo"), "hello, verbs".encodeUtf8()))
    println("Call echo.echo: ${echo.body?.utf8()}")

    val unknown = blocking.Call(CallRequest(VerbRef(name = "shout", module = "echo")))
    println("Call echo.shout: error ${unknown.error?.message}")

    val result = CompletableFuture<CallResponse>()
    VerbServiceWireGrpc.newStub(channel).Call(
      CallRequest(VerbRef(name = "echo", module = "echo"), "hello, async".encodeUtf8()),
      object : StreamObserver<CallResponse> {
        override fun onNext(value: CallResponse) { result.complete(value) }
        override fun onError(t: Throwable) { result.completeExceptionally(t) }
        override fun onCompleted() {}
      })
    println("Async call echo.echo: ${result.get(5, TimeUnit.SECONDS).body?.utf8()}")
  } finally {
    channel.shutdownNow().awaitTermination(5, TimeUnit.SECONDS)
    server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS)
    executor.shutdown()
  }
}
