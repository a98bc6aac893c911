/*
 * Declares a Wire gRPC client for the console service, with three single request-response calls:
 * Ping, GetModules and GetEvents, and one call, StreamEvents, that returns a streaming call.
 */
package xyz.zaldetec.ftl.v1.console

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service
import xyz.zaldetec.ftl.v1.PingRequest
import xyz.zaldetec.ftl.v1.PingResponse

interface ConsoleServiceClient : Service {
  fun Ping(): GrpcCall<PingRequest, PingResponse>

  fun GetModules(): GrpcCall<GetModulesRequest, GetModulesResponse>

  fun StreamEvents(): GrpcStreamingCall<StreamEventsRequest, StreamEventsResponse>

  fun GetEvents(): GrpcCall<EventsQuery, GetEventsResponse>
}
