/*
 * Declares the two blocking RPCs of the verb service, each bound by its annotation to a gRPC path
 * and to the adapters of its request and response messages.
 */
package xyz.zaldetec.ftl.v1

import com.squareup.wire.Service
import com.squareup.wire.WireRpc

/**
 * An implementation answers each call on the calling thread and returns the response directly;
 * errors meant for the caller are carried inside CallResponse.
 */
public interface VerbServiceBlockingServer : Service {
  @WireRpc(
    path = "/xyz.zaldetec.ftl.v1.VerbService/Ping",
    requestAdapter = "xyz.zaldetec.ftl.v1.PingRequest#ADAPTER",
    responseAdapter = "xyz.zaldetec.ftl.v1.PingResponse#ADAPTER",
    sourceFile = "xyz/zaldetec/ftl/v1/ftl.proto",
  )
  public fun Ping(request: PingRequest): PingResponse

  @WireRpc(
    path = "/xyz.zaldetec.ftl.v1.VerbService/Call",
    requestAdapter = "xyz.zaldetec.ftl.v1.CallRequest#ADAPTER",
    responseAdapter = "xyz.zaldetec.ftl.v1.CallResponse#ADAPTER",
    sourceFile = "xyz/zaldetec/ftl/v1/ftl.proto",
  )
  public fun Call(request: CallRequest): CallResponse
}
