/*
 * Implements the console service client on top of a GrpcClient. Each method builds a call object
 * from the service path and the request and response adapters, and nothing is sent until the
 * caller runs that call. StreamEvents opens a streaming call, and the other three methods are
 * unary.
 */
package xyz.zaldetec.ftl.v1.console

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod
import com.squareup.wire.GrpcStreamingCall
import xyz.zaldetec.ftl.v1.PingRequest
import xyz.zaldetec.ftl.v1.PingResponse

public class GrpcConsoleServiceClient(
  private val client: GrpcClient,
) : ConsoleServiceClient {
  override fun Ping(): GrpcCall<PingRequest, PingResponse> = client.newCall(GrpcMethod(
      path = "/xyz.zaldetec.ftl.v1.console.ConsoleService/Ping",
      requestAdapter = PingRequest.ADAPTER,
      responseAdapter = PingResponse.ADAPTER
  ))

  override fun GetModules(): GrpcCall<GetModulesRequest, GetModulesResponse> =
      client.newCall(GrpcMethod(
      path = "/xyz.zaldetec.ftl.v1.console.ConsoleService/GetModules",
      requestAdapter = GetModulesRequest.ADAPTER,
      responseAdapter = GetModulesResponse.ADAPTER
  ))

  /**
   * This uses newStreamingCall, so StreamEventsRequest and StreamEventsResponse messages flow over
   * one open call rather than as a single request and response.
   */
  override fun StreamEvents(): GrpcStreamingCall<StreamEventsRequest, StreamEventsResponse> =
      client.newStreamingCall(GrpcMethod(
      path = "/xyz.zaldetec.ftl.v1.console.ConsoleService/StreamEvents",
      requestAdapter = StreamEventsRequest.ADAPTER,
      responseAdapter = StreamEventsResponse.ADAPTER
  ))

  override fun GetEvents(): GrpcCall<EventsQuery, GetEventsResponse> = client.newCall(GrpcMethod(
      path = "/xyz.zaldetec.ftl.v1.console.ConsoleService/GetEvents",
      requestAdapter = EventsQuery.ADAPTER,
      responseAdapter = GetEventsResponse.ADAPTER
  ))
}
