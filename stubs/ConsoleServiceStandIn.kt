// A plain stand-in for the ConsoleService server, which belongs to the platform's controller and is
// not part of this library. It serves the modules and events that it is constructed with, so that
// the console client can be run against a real gRPC server on this machine.
package xyz.zaldetec.ftl.v1.console

import com.squareup.wire.ProtoAdapter
import io.grpc.BindableService
import io.grpc.MethodDescriptor
import io.grpc.ServerMethodDefinition
import io.grpc.ServerServiceDefinition
import io.grpc.stub.ServerCalls
import java.io.InputStream
import xyz.zaldetec.ftl.v1.PingRequest
import xyz.zaldetec.ftl.v1.PingResponse

class ConsoleServiceStandIn(
  private val modules: List<Module>,
  private val events: List<Event>,
) : BindableService {
  override fun bindService(): ServerServiceDefinition =
    ServerServiceDefinition.builder("xyz.zaldetec.ftl.v1.console.ConsoleService")
      .addMethod(unary("Ping", PingRequest.ADAPTER, PingResponse.ADAPTER) { PingResponse() })
      .addMethod(unary("GetModules", GetModulesRequest.ADAPTER, GetModulesResponse.ADAPTER) {
        GetModulesResponse(modules)
      })
      .addMethod(unary("GetEvents", EventsQuery.ADAPTER, GetEventsResponse.ADAPTER) {
        GetEventsResponse(getEvents(it))
      })
      .addMethod(
        method("StreamEvents", MethodDescriptor.MethodType.SERVER_STREAMING,
          StreamEventsRequest.ADAPTER, StreamEventsResponse.ADAPTER),
        ServerCalls.asyncServerStreamingCall { request, response ->
          getEvents(request.query ?: EventsQuery()).forEach { response.onNext(StreamEventsResponse(it)) }
          response.onCompleted()
        })
      .build()

  /** The events that pass every filter, ordered by id, cut to the smallest limit given. */
  fun getEvents(query: EventsQuery): List<Event> {
    val passed = events.filter { event -> query.filters.all { passes(event, it) } }.sortedBy { it.id }
    val ordered = if (query.order == EventsQuery.Order.DESC) passed.reversed() else passed
    val limit = (query.filters.mapNotNull { it.limit?.limit } + query.limit).filter { it > 0 }.minOrNull()
    return if (limit == null) ordered else ordered.take(limit)
  }

  private fun passes(event: Event, filter: EventsQuery.Filter): Boolean {
    filter.log_level?.let { level ->
      val log = event.log ?: return true
      return log.log_level.value >= level.log_level.value
    }
    filter.deployments?.let { return event.deployment_name in it.deployments }
    filter.requests?.let { return event.request_name in it.requests }
    filter.event_types?.let {
      val type = when {
        event.log != null -> EventType.EVENT_TYPE_LOG
        event.call != null -> EventType.EVENT_TYPE_CALL
        else -> EventType.EVENT_TYPE_UNKNOWN
      }
      return type in it.event_types
    }
    filter.time?.let { time ->
      val stamp = event.time_stamp
      return time.older_than?.let { stamp != null && stamp.isBefore(it) } != false &&
        time.newer_than?.let { stamp != null && stamp.isAfter(it) } != false
    }
    filter.id?.let { id ->
      return id.lower_than?.let { event.id < it } != false && id.higher_than?.let { event.id > it } != false
    }
    filter.call?.let { call ->
      val entry = event.call ?: return true
      val destination = entry.destination_verb_ref
      return destination?.module == call.dest_module &&
        (call.dest_verb == null || destination.name == call.dest_verb) &&
        (call.source_module == null || entry.source_verb_ref?.module == call.source_module)
    }
    return true
  }

  private fun <Q : Any, R : Any> unary(
    name: String,
    request: ProtoAdapter<Q>,
    response: ProtoAdapter<R>,
    answer: (Q) -> R,
  ): ServerMethodDefinition<Q, R> = ServerMethodDefinition.create(
    method(name, MethodDescriptor.MethodType.UNARY, request, response),
    ServerCalls.asyncUnaryCall { value, observer ->
      observer.onNext(answer(value))
      observer.onCompleted()
    })

  private fun <Q : Any, R : Any> method(
    name: String,
    type: MethodDescriptor.MethodType,
    request: ProtoAdapter<Q>,
    response: ProtoAdapter<R>,
  ): MethodDescriptor<Q, R> = MethodDescriptor.newBuilder(AdapterMarshaller(request), AdapterMarshaller(response))
    .setType(type)
    .setFullMethodName(MethodDescriptor.generateFullMethodName("xyz.zaldetec.ftl.v1.console.ConsoleService", name))
    .build()

  private class AdapterMarshaller<T : Any>(private val adapter: ProtoAdapter<T>) : MethodDescriptor.Marshaller<T> {
    override fun stream(value: T): InputStream = adapter.encode(value).inputStream()

    override fun parse(stream: InputStream): T = adapter.decode(stream)
  }
}
